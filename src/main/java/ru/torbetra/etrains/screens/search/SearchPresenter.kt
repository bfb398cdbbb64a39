/*
 * Drives the station search screen: it loads history, nearby stations and text-filtered
 * suggestions through the interactor and hands each result list to the view with a source tag
 * (TYPE_HISTORY, TYPE_GEO or TYPE_SEARCH), which the view later passes back into selectStation to
 * choose the analytics source. Rx work is subscribed on the io scheduler and delivered on the main
 * thread, and every Rx subscription is held in one CompositeDisposable so cancelRequest drops them
 * together. Location state is read from the gps manager on each call, never cached, and geo
 * features need both GPS on and permission granted.
 */
package ru.torbetra.etrains.screens.search

import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.ElementStateAnalyticsParam
import ru.torbetra.etrains.analytics.userway.params.SearchSourceAnalyticsParam
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.screens.search.analytics.SearchScreenAnalytics

class SearchPresenter @Inject constructor(
        private val view: SearchContract.View,
        private val settings: Settings,
        private val gpsManager: GpsManager,
        private val interactor: SearchInteractor,
        private val statManager: BaseStatManager,
        private val analytics: SearchScreenAnalytics
) : SearchContract.Presenter {

    /**
     * Holds the subscriptions from loadHistory and updateSearchFilter; clear() in cancelRequest
     * disposes them while leaving the container usable for later calls.
     */
    private val disposables = CompositeDisposable()

    /**
     * Most recent search subscription, kept so the next updateSearchFilter can remove it from the
     * composite, which also disposes it.
     */
    private var searchDisposable: Disposable? = null

    override fun loadHistory() {
        Log.i(TAG, "loadHistory")
        statManager.sendSimpleEvent("suggest_history_loaded")
        val disposable = interactor
                .getHistoryStations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { stationSearches -> view.onHistoryLoaded(stationSearches, TYPE_HISTORY) },
                        Throwable::printStackTrace
                )
        disposables.add(disposable)
    }

    override fun getNearestStations() {
        // When either GPS or permission is missing, the view is asked for permission, whichever of
        // the two is absent.
        if (geoIdEnabled()) {
            view.onNearestLoading()
            interactor.getNearestStations { stations ->
                statManager.onNearestLoaded(stations)
                view.onNearestLoaded(stations, TYPE_GEO)
            }
        } else {
            view.requestPermission()
        }
    }

    override fun renderScreen() {
        // The third flag is true only when permission is missing and GPS is off at the same time;
        // if either one is present it is false.
        view.screenRendered(
                settings.isDarkTheme(),
                settings.isSuggestCollapsed(),
                !gpsManager.isPermissionGranted() && !gpsManager.isGpsOn()
        )
    }

    override fun locationPermissionGranted() {
        statManager.sendSimpleEvent("geo_location_permission_granted")
        // With both ready, nearest stations load directly, without onNearestLoading or the stat
        // event used in getNearestStations; with GPS off the view gets both flags, the first
        // always false; otherwise GPS is on but permission is still missing, so it is requested
        // again.
        when {
            gpsManager.isGpsOn() && gpsManager.isPermissionGranted() -> interactor.getNearestStations {
                view.onNearestLoaded(it, TYPE_GEO)
            }
            !gpsManager.isGpsOn() -> view.onPermissionsChecked(gpsManager.isGpsOn(), gpsManager.isPermissionGranted())
            else -> view.requestPermission()
        }
    }

    override fun checkRequiredPermissions(direction: String) {
        statManager.sendSimpleEvent("geo_btn_turn_geo_on_clicked")
        analytics.sendEtrainNearestLocationClick(direction.toAnalyticsDirection(), ElementStateAnalyticsParam.State.TURN_ON)
        view.onPermissionsChecked(gpsManager.isGpsOn(), gpsManager.isPermissionGranted())
    }

    override fun shownPermissionBannerPermissions(direction: String) {
        analytics.sendEtrainNearestLocationShown(direction.toAnalyticsDirection())
    }

    override fun collapseClick(direction: String) {
        settings.suggestCollapsed()
        statManager.sendSimpleEvent("geo_btn_collapse_clicked")
        analytics.sendEtrainNearestLocationClick(direction.toAnalyticsDirection(), ElementStateAnalyticsParam.State.COLLAPSE)
        view.onCollapseClicked()
    }

    override fun selectStation(
            station: StationSearch,
            position: Int,
            size: Int,
            direction: String,
            source: String,
            nearestItemsCount: Int,
            historyItemsCount: Int
    ) {
        // Only "to" counts as arrival; any other string, empty included, is treated as departure
        // here and in toAnalyticsDirection. The id fills exactly one slot: for "to" the first is
        // null and the second holds the id.
        val isArrival = direction == "to"
        analytics.sendSearchFormSelectCityClick(
                if (isArrival) null else station.stationId,
                if (isArrival) station.stationId else null,
                direction.toAnalyticsDirection(),
                when (source) {
                    TYPE_GEO -> SearchSourceAnalyticsParam.Source.NEARBY
                    TYPE_HISTORY -> SearchSourceAnalyticsParam.Source.HISTORY
                    else -> SearchSourceAnalyticsParam.Source.SEARCH
                },
                historyItemsCount,
                nearestItemsCount,
                geoIdEnabled()
        )
        statManager.suggestClicked(station, position, size, direction, source)
    }

    override fun openLocationSettings() {
        statManager.sendSimpleEvent("geo_location_settings_opened")
        view.onSettingsOpened()
    }

    override fun updateSearchFilter(filter: String) {
        Log.i(TAG, "updateSearchFilter with payload = [$filter]")
        // Removing disposes the previous query, so results of an older filter cannot arrive after
        // a newer search starts.
        searchDisposable?.let { disposables.remove(it) }
        // Empty or whitespace-only filters are dropped before switchMap, so no query runs and
        // defaultIfEmpty emits an empty list instead; a null region alias is sent as an empty
        // string.
        val disposable = Observable.just(filter)
                .filter { it.isNotEmpty() }
                .filter { !it.isBlank() }
                .switchMap { interactor.getSearchStations(it, settings.getDirection(), settings.getRegionAlias() ?: "") }
                .defaultIfEmpty(emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { stationSearches -> checkResult(stationSearches, filter) },
                        Throwable::printStackTrace
                )
        searchDisposable = disposable
        disposables.add(disposable)
    }

    override fun cancelRequest() {
        disposables.clear()
    }

    /**
     * Traced cases: filter "" gives an empty list to onNewSearchResults, clearing the results;
     * filter "  " or a query with no matches gives onIncorrectFilter.
     */
    private fun checkResult(result: List<StationSearch>, filter: String) {
        if (result.isEmpty() && filter.isNotEmpty()) {
            view.onIncorrectFilter()
        } else {
            view.onNewSearchResults(result, TYPE_SEARCH)
        }
    }

    private fun geoIdEnabled() = gpsManager.isGpsOn() && gpsManager.isPermissionGranted()

    /**
     * Any direction other than "to" maps to DEPARTURE.
     */
    private fun String.toAnalyticsDirection() =
            if (this == "to") BlockAnalyticsParam.Block.ARRIVAL
            else BlockAnalyticsParam.Block.DEPARTURE
}
