/*
 * Runs the route-selection page: the chosen departure and arrival stations live in
 * SelectionStations, their names go to the view, and a valid pair opens the schedule through
 * Router after Route is filled. It also decides whether to show a local push by combining route
 * history (with arrival stations turned into direction ids), remote push settings and stored
 * tickets. A coroutine scope started at construction collects BDUI output and loads BDUI areas,
 * while Rx subscriptions are kept in a CompositeDisposable. cancelRequest stops both, and the
 * cancelled MainScope cannot run BDUI work again on this instance.
 */
package ru.torbetra.etrains.screens.main.pages.route

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.etrain_foundation.ext.asLocalDateTime
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.analytics.userway.params.BlockAnalyticsParam
import ru.torbetra.etrains.app.Router.Router
import ru.torbetra.etrains.data.consts.StationConst
import ru.torbetra.etrains.data.remoteconfig.localpush.CppkLocalPushSettings
import ru.torbetra.etrains.data.repos.IScheduleRepo
import ru.torbetra.etrains.data.repos.localpush.CppkLocalPushSettingsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.isDayCame
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.main.pages.SavedStation
import ru.torbetra.etrains.screens.main.pages.SelectionStations
import ru.torbetra.etrains.screens.main.pages.route.analytics.MainPageAnalytics
import ru.torbetra.etrains.screens.search.SearchRepo
import timber.log.Timber

class RouteSelectionPresenter @Inject constructor(
    private val view: RouteSelectionContract.View,
    private val selectionStations: SelectionStations,
    private val settings: Settings,
    private val statManager: BaseStatManager,
    private val route: Route,
    private val router: Router,
    private val localPushSettingsRepo: CppkLocalPushSettingsRepo,
    private val scheduleRepo: IScheduleRepo,
    private val searchRepo: SearchRepo,
    private val localPushSettingsPref: LocalPushSettingsPref,
    private val localTicketsRepo: LocalTicketsRepo,
    private val bduiProvider: EtrainRouteSelectionBduiProvider,
    private val bduiSolutionIO: BduiSolutionIO,
    private val analytics: MainPageAnalytics
) : RouteSelectionContract.Presenter {

    /**
     * Direction strings from the last station selections, kept only in memory and swapped together
     * with the stations in onSwapStations.
     */
    private var directionFrom: String? = null
    private var directionTo: String? = null

    /**
     * MainScope runs on the main dispatcher, so BDUI results reach the view on the UI thread; it
     * is cancelled for good in cancelRequest.
     */
    private val bduiScope = MainScope()
    private val disposables = CompositeDisposable()

    init {
        bduiScope.launch {
            // Collection starts at construction and lasts until cancelRequest cancels the scope.
            bduiSolutionIO.outputFlow.collect(::handleBduiSolutionOutput)
        }
    }

    override fun cancelRequest() {
        // clear() disposes the current subscriptions but leaves the container usable, unlike the
        // final cancel of the scope below.
        disposables.clear()
        bduiScope.cancel()
    }

    /**
     * Each saved route becomes (departure number, arrival number), then the arrival is replaced by
     * its direction id. switchMapSingle disposes a lookup still pending when the next pair
     * arrives, and toList emits one list only after routeSchedules completes.
     */
    private fun getHistoryDataObservable(): Observable<List<Pair<Int, Int>>> {
        return scheduleRepo.routeSchedules
            .map { it.stationNumberFrom to it.stationNumberTo }
            .switchMapSingle { transformArrivalStationsToDirections(it) }
            .toList()
            .toObservable()
    }

    /**
     * The getter builds a new chain on every access. combineLatest emits only after all three
     * sources have emitted, and again whenever any of them emits later.
     */
    val checkLocalPushObservable: Observable<Boolean>
        get() = Observable.combineLatest(
            getHistoryDataObservable(),
            localPushSettingsRepo.getCppkLocalPushSettings(),
            localTicketsRepo.getTickets().toObservable(),
            ::checkConditions
        )

    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        // Only OpenExternalLink reaches the view; every other output is ignored.
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> view.openExternalLink(output.link)
            is BduiSolutionOutput.ReloadBlackBox -> Unit
            is BduiSolutionOutput.BduiEmpty,
            is BduiSolutionOutput.BduiError -> Unit
            is BduiSolutionOutput.OpenInternalLink,
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.OpenBduiArea,
            is BduiSolutionOutput.OnSectionShown,
            is BduiSolutionOutput.OnScroll -> Unit
        }
    }

    override fun onLoadBdui() {
        bduiScope.launch {
            val areas = bduiProvider.getAreas()
            view.showBdui(bduiProvider, areas)
        }
    }

    /**
     * The check runs on the io scheduler and the result is delivered on the main thread; errors
     * are only logged, so the view gets no call then.
     */
    override fun onCheckLocalPush() {
        disposables.add(
            checkLocalPushObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isNeedShowLocalPush -> view.showLocalPush(isNeedShowLocalPush) }
                ) { throwable -> Timber.e(throwable) }
        )
    }

    /**
     * cast throws when the settings are Empty, which goes to the error handler, so no event is
     * sent and no date is saved. Saving startDate makes checkStartDate return false for that same
     * date afterwards.
     */
    override fun onShowLocalPush() {
        disposables.add(
            localPushSettingsRepo.getCppkLocalPushSettings()
                .cast(CppkLocalPushSettings.Data::class.java)
                .map { it.startDate }
                .doOnNext { statManager.sendSimpleEvent("local_push_shown") }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ localPushSettingsPref.saveStartDate(it) },
                    { throwable -> Timber.e(throwable) })
        )
    }

    override fun onMainShown() {
        analytics.sendMainShown(route.fromId, route.toId)
    }

    override fun onCheckStations() {
        view.setStationFrom(selectionStations.getName(SavedStation.FROM))
        view.setStationTo(selectionStations.getName(SavedStation.TO))
    }

    override fun onRestoreStations() {
        Timber.i("restoreStations")
        // Once the route selection has been shown, the view is called with false before the names
        // are restored.
        if (settings.isSelectRouteShown) {
            view.makeShowScheduleAccessibleAnimated(false)
        }
        view.setStationFrom(selectionStations.getName(SavedStation.FROM))
        view.setStationTo(selectionStations.getName(SavedStation.TO))
    }

    /**
     * All names and ids are read before any write, since writing FROM first would overwrite the
     * values needed for TO. Analytics gets the new order (old arrival, old departure), and
     * settings.direction gets the former departure direction, which is now directionTo.
     */
    override fun onSwapStations() {
        Timber.i("swapStations")
        statManager.sendSimpleEvent("route_swap_stations")
        val stationFromName = selectionStations.getName(SavedStation.FROM)
        val stationToName = selectionStations.getName(SavedStation.TO)
        val stationFromId = selectionStations.getId(SavedStation.FROM)
        val stationToId = selectionStations.getId(SavedStation.TO)
        analytics.sendEtrainSwitchStationsClick(stationToId, stationFromId)
        selectionStations[SavedStation.FROM, stationToId] = stationToName
        selectionStations[SavedStation.TO, stationFromId] = stationFromName
        val oldDirectionFrom = directionFrom
        directionFrom = directionTo
        directionTo = oldDirectionFrom
        settings.direction = oldDirectionFrom
        view.setStationFrom(stationToName)
        view.setStationTo(stationFromName)
    }

    /**
     * Nothing happens when either name is null. Equal ids or equal names show an error instead.
     * Route is filled before navigation, so later readers such as onMainShown see the chosen pair.
     */
    override fun onShowSchedule() {
        Timber.i("showSchedule")
        analytics.sendSearchTap(
            departureStationNumber = selectionStations.getId(SavedStation.FROM),
            arrivalStationNumber = selectionStations.getId(SavedStation.TO)
        )
        val stationFromName = selectionStations.getName(SavedStation.FROM)
        val stationToName = selectionStations.getName(SavedStation.TO)
        if (stationFromName != null && stationToName != null) {
            if (selectionStations.getId(SavedStation.FROM) != selectionStations.getId(SavedStation.TO)
                && stationFromName != stationToName
            ) {
                statManager.routeTapSearchButton(
                    selectionStations.getId(SavedStation.FROM).toString(),
                    selectionStations.getId(SavedStation.TO).toString()
                )
                route.fromId = selectionStations.getId(SavedStation.FROM)
                route.fromName = stationFromName
                route.toId = selectionStations.getId(SavedStation.TO)
                route.toName = stationToName
                router.openRouteSchedule(
                    selectionStations.getId(SavedStation.FROM), stationFromName,
                    selectionStations.getId(SavedStation.TO), stationToName
                )
            } else {
                view.showScheduleInconsistencyError()
            }
        }
    }

    override fun onSearchStationFrom() {
        Timber.i("searchStationFrom")
        statManager.sendSimpleEvent("route_show")

        analytics.sendSearchFormCityFieldClick(
            departureStationNumber = route.fromId,
            arrivalStationNumber = route.toId,
            direction = BlockAnalyticsParam.Block.DEPARTURE
        )

        view.searchStationFrom()
    }

    override fun onSearchStationTo() {
        Timber.i("searchStationTo")
        statManager.sendSimpleEvent("route_show")

        analytics.sendSearchFormCityFieldClick(
            departureStationNumber = route.fromId,
            arrivalStationNumber = route.toId,
            direction = BlockAnalyticsParam.Block.ARRIVAL
        )

        view.searchStationTo()
    }

    /**
     * settings.direction, regionAlias and directionFrom are stored even when the name is empty and
     * the error is shown.
     */
    override fun onSelectStationFrom(
        stationId: Int,
        stationName: String?,
        direction: String?,
        region: String
    ) {
        Timber.i("selectStationFrom")
        statManager.routeChoiceStationFrom(stationId)
        settings.direction = direction
        settings.regionAlias = region
        selectStation(stationId, stationName, selectionStations, SavedStation.FROM, {
            view.showEmptyStationFromError()
        }, { stationFrom ->
            view.setStationFrom(stationFrom)
        }
        )
        directionFrom = direction
    }

    /**
     * Same as onSelectStationFrom for the arrival side, storing the direction in directionTo.
     */
    override fun onSelectStationTo(
        stationId: Int,
        stationName: String?,
        direction: String?,
        regionTo: String
    ) {
        Timber.i("selectStationTo")
        statManager.routeChoiceStationTo(stationId)
        settings.direction = direction
        settings.regionAlias = regionTo
        selectStation(stationId, stationName, selectionStations, SavedStation.TO, {
            view.showEmptyStationToError()
        }, { stationTo ->
            view.setStationTo(stationTo)
        }
        )
        directionTo = direction
    }

    private fun checkConditions(
        historyStationsList: List<Pair<Int, Int>>,
        localPushSettings: CppkLocalPushSettings,
        ticketsList: List<Ticket>
    ): Boolean {
        // Empty push settings never allow the push.
        return when (localPushSettings) {
            CppkLocalPushSettings.Empty -> false
            is CppkLocalPushSettings.Data -> {
                checkAllConditions(historyStationsList, localPushSettings, ticketsList)
            }
        }
    }

    private fun checkAllConditions(
        historyStationsList: List<Pair<Int, Int>>,
        localPushSettings: CppkLocalPushSettings.Data,
        ticketsList: List<Ticket>
    ): Boolean {
        // && short-circuits in this order: start date reached and not yet used, not expired, no
        // stored tickets, then a matching station in the history. Any ticket at all blocks the
        // push.
        return checkStartDate(localPushSettings.startDate) &&
                checkExpireDate(localPushSettings.expireDate) &&
                ticketsList.isEmpty() &&
                isAvailableStationsInHistory(
                    historyStationsList,
                    localPushSettings.additionalStationCodes
                )
    }

    private fun checkExpireDate(expireDate: String): Boolean {
        // An empty expire date means no expiry; otherwise the push is allowed only while that day
        // has not come.
        if (expireDate.isEmpty()) return true
        return !expireDate.isDayCame()
    }

    private fun checkStartDate(startDate: String): Boolean {
        // With no saved date, the push is allowed once the event start day has come. With a
        // different saved date, the event date must be later and already reached. An equal saved
        // date returns false, because that start date was already shown.
        with(localPushSettingsPref) {
            if (this.startDate.isEmpty()) {
                return startDate.isDayCame()
            }
            if (this.startDate != startDate)
                return compareBothDates(this.startDate, startDate)
        }
        return false
    }

    /**
     * Both strings are parsed with asLocalDateTime. An event date equal to or earlier than the
     * saved one returns false, so an older configuration cannot trigger the push again.
     */
    private fun compareBothDates(savedDateString: String, eventDateString: String): Boolean {
        val eventDate = eventDateString.asLocalDateTime()
        val savedDate = savedDateString.asLocalDateTime()

        return if (eventDate > savedDate) {
            eventDateString.isDayCame()
        } else {
            false
        }
    }

    private fun isAvailableStationsInHistory(
        historyStationsList: List<Pair<Int, Int>>,
        additionalStationsId: List<Int>
    ): Boolean {
        // A pair with the STATION_ALL departure matches when its direction id is in
        // CPPK_DIRECTIONS_ID. Any other pair matches when its departure number is in the valid
        // purchase list or the additional codes. One match is enough, and an empty history gives
        // false.
        return historyStationsList
            .map { stations ->
                if (stations.first == STATION_ALL) {
                    StationConst.CPPK_DIRECTIONS_ID.contains(stations.second)
                } else {
                    StationConst.CPPK_PURCHASE_VALID_STATIONS_ID
                        .plus(additionalStationsId)
                        .contains(stations.first)
                }
            }
            .any { isAvailableStation ->
                isAvailableStation
            }
    }

    /**
     * firstOrError takes only the first station emitted and fails when none comes. That failure
     * ends the whole history chain and is logged in onCheckLocalPush.
     */
    fun transformArrivalStationsToDirections(
        stations: Pair<Int, Int>
    ): Single<Pair<Int, Int>> {
        val arrivalId = stations.second
        return searchRepo.getStationById(arrivalId)
            .map { station -> station.directionId }
            .map { directionId -> stations.first to directionId }
            .firstOrError()
    }

    private fun selectStation(
        stationId: Int,
        stationName: String?,
        pairRoute: SelectionStations,
        type: SavedStation,
        emptyStationListener: () -> Unit,
        stationSelectedListener: (String) -> Unit
    ) {
        // A null or empty name only calls emptyStationListener, and nothing is stored.
        if (stationName != null && stationName.isNotEmpty()) {
            pairRoute[type, stationId] = stationName
            stationSelectedListener(stationName)
            // The first time both names are set, the view is made accessible and the flag is
            // saved, so this runs only once across selections.
            if (!settings.isSelectRouteShown && isRouteSelected()) {
                view.makeShowScheduleAccessibleAnimated(true)
                settings.selectRouteShown()
            }
        } else {
            emptyStationListener()
        }
    }

    private fun isRouteSelected(): Boolean {
        return selectionStations.getName(SavedStation.FROM) != null &&
                selectionStations.getName(SavedStation.TO) != null
    }

    companion object {

        /**
         * A departure number equal to this value makes isAvailableStationsInHistory test the
         * direction id instead of the station id.
         */
        private const val STATION_ALL = 20_000
    }
}
