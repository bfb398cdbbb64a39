/*
 * Contract between the station search screen and its presenter. The view sends user actions and
 * the screen direction to the presenter. The presenter answers through View callbacks carrying
 * render settings, search results, history, nearest stations and the permission and GPS state.
 * Presenter extends RequestCancelable so the view can stop outstanding requests when it is
 * destroyed.
 */
package ru.torbetra.etrains.screens.search

import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.data.repos.RequestCancelable

interface SearchContract {

    interface View {

        fun onIncorrectFilter()

        fun onSettingsOpened()

        fun onCollapseClicked()

        /**
         * The view acts on permission first and on GPS only if permission is granted.
         */
        fun onPermissionsChecked(gpsOn: Boolean, permissionGranted: Boolean)

        fun requestPermission()

        fun onNearestLoading()

        fun onNearestLoaded(nearestStations: List<StationSearch>, type: String)

        fun onHistoryLoaded(history: List<StationSearch>, type: String)

        fun onNewSearchResults(searches: List<StationSearch>, type: String)

        /**
         * The view inflates its layout here, so this callback must come before any other View
         * call.
         */
        fun screenRendered(isDarkMode: Boolean, isSuggestCollapsed: Boolean, shouldShowSuggest: Boolean)

    }

    interface Presenter: RequestCancelable {

        fun renderScreen()

        fun updateSearchFilter(filter: String)

        fun getNearestStations()

        fun loadHistory()

        /**
         * The nearest and history row counts are sent along with the chosen position and source so
         * the presenter can report them together.
         */
        fun selectStation(station: StationSearch, position: Int, size: Int, direction: String,
                          source: String, nearestItemsCount: Int, historyItemsCount: Int)

        fun checkRequiredPermissions(direction: String)

        fun locationPermissionGranted()

        fun shownPermissionBannerPermissions(direction: String)

        fun openLocationSettings()

        fun collapseClick(direction: String)

    }

}
