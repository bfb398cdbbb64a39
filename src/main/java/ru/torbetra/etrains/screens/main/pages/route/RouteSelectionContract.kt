/*
 * Pairs the view and the presenter of the route-selection page. The view shows stations, errors,
 * local push and backend-driven UI. The presenter reacts to station selection, swapping, schedule
 * requests and screen events, and can cancel its requests through RequestCancelable.
 */
package ru.torbetra.etrains.screens.main.pages.route

import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrains.data.repos.RequestCancelable

class RouteSelectionContract {
    interface View {
        fun setStationFrom(stationName: String?)
        fun setStationTo(stationName: String?)
        fun searchStationFrom()
        fun searchStationTo()
        fun showEmptyStationFromError()
        fun showEmptyStationToError()
        fun makeShowScheduleAccessibleAnimated(isAnimated: Boolean)
        fun showScheduleInconsistencyError()
        fun showLocalPush(isShow: Boolean)
        fun openExternalLink(link: String)
        /**
         * Receives the provider together with the areas, so the view can render each area through
         * the provider's Composable.
         */
        fun showBdui(bduiProvider: EtrainRouteSelectionBduiProvider, areas: List<BduiArea>)
    }

    interface Presenter : RequestCancelable {
        fun onRestoreStations()
        fun onSelectStationFrom(stationId: Int, stationName: String?, direction: String?, region: String)
        fun onSelectStationTo(stationId: Int, stationName: String?, direction: String?, regionTo: String)
        fun onSwapStations()
        fun onSearchStationFrom()
        fun onSearchStationTo()
        fun onCheckStations()
        fun onShowSchedule()
        fun onLoadBdui()
        fun onCheckLocalPush()
        fun onMainShown()
        fun onShowLocalPush()
    }
}
