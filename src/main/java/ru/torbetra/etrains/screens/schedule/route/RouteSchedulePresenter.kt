/*
 * Keeps the current route in the injected Route object and turns screen events into view callbacks
 * and statistics. updateRouteParams and changeRoute write the route; initToolbar, initTabs,
 * onRouteScheduleShow and getFavorite read it back, so the extras must be saved before these run.
 * Most other methods only log and send events through statManager or analytics, and
 * onRouteScheduleShow adds the device location when GPS is on and permission is granted.
 * requestScheduleUpdate compares the age of the view's data with an interval taken from remote
 * config.
 */
package ru.torbetra.etrains.screens.schedule.route
import android.util.Log
import android.util.Pair
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.location.GpsManager
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.screens.main.interfaces.Route
import ru.torbetra.etrains.screens.schedule.route.page.analytics.RouteScheduleAnalytics

class RouteSchedulePresenter @Inject constructor(
    private val view: RouteScheduleContract.View,
    private val repo: RouteScheduleRepo,
    private val statManager: BaseStatManager,
    private val route: Route,
    private val settings: Settings,
    private val gpsManager: GpsManager,
    remoteConfig: RemoteConfig,
    private val analytics: RouteScheduleAnalytics
) : RouteScheduleContract.Presenter {

    // Remote value is in minutes; converted to milliseconds
    private val SCHEDULE_UPDATE_INTERVAL =
        remoteConfig.getLong("schedule_update_time") * 60000

    private var disposable: Disposable? = null

    /**
     * Read from route on every access, so it reflects the last save or swap; first is the from id,
     * second the to id.
     */
    private val savedStations: Pair<Int, Int>
        get() {
            val stationIdFrom = route.fromId
            val stationIdTo = route.toId
            return Pair(stationIdFrom, stationIdTo)
        }

    private fun saveRoute(
        stationIdFrom: Int,
        stationIdTo: Int,
        stationNameFrom: String,
        stationNameTo: String
    ) {
        route.fromId = stationIdFrom
        route.toId = stationIdTo
        route.fromName = stationNameFrom
        route.toName = stationNameTo
    }

    private fun saveSwappedStations() {
        // All four values are read before saveRoute overwrites them; example: from 1 "A" to 2 "B"
        // becomes from 2 "B" to 1 "A".
        val stationIdFrom = route.fromId
        val stationIdTo = route.toId
        val stationNameFrom = route.fromName
        val stationNameTo = route.toName
        saveRoute(stationIdTo, stationIdFrom, stationNameTo, stationNameFrom)
    }

    override fun cancelRequest() {
        Log.i(TAG, "cancelRequest() called")
        // Does nothing when no subscription exists or it is already disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun changeRoute() {
        Log.i(TAG, "changeRoute")
        // The swap is saved before the view is told, so anything the view reads from the route
        // already holds the swapped stations; the title is then rebuilt from the swapped names.
        saveSwappedStations()
        statManager.sendSimpleEvent("route_schedule_swap_stations")
        view.onRouteChanged()
        val stationFrom = route.fromName
        val stationTo = route.toName
        view.onToolbarInit(stationFrom, stationTo)
    }

    override fun getFavorite(): Boolean {
        Log.i(TAG, "getFavorite")
        val stations = savedStations
        // blockingGet waits on the calling thread for the repository answer and rethrows its error
        // here.
        return repo.isFavorite(stations.first, stations.second).blockingGet()
    }

    override fun initTabs() {
        Log.i(TAG, "initTabs")
        val stations = savedStations
        view.onTabsInit(stations.first, stations.second)
    }

    override fun initToolbar() {
        Log.i(TAG, "initToolbar")
        val stationFrom = route.fromName
        val stationTo = route.toName
        view.onToolbarInit(stationFrom, stationTo)
    }

    override fun checkSelectedTheme() {
        // Passes the stored theme flag to the view, which builds its layout from it.
        view.onThemeSelected(settings.isDarkTheme)
    }

    override fun onEnterToSchedule() {
        Log.i(TAG, "onEnterToSchedule")
        statManager.onEnterToSchedule(SCHEDULE_ROUTE_PARAM_VALUE)
    }

    override fun onPreviousDateSelected(
        typeOfSchedule: String,
        stationIdFrom: String,
        stationIdTo: String,
        timeStamp: String
    ) {
        statManager.schedulePreviousDateSelected(
            typeOfSchedule, stationIdFrom, stationIdTo, timeStamp
        )
    }

    override fun onNextDateSelected(
        typeOfSchedule: String,
        stationIdFrom: String,
        stationIdTo: String,
        timeStamp: String
    ) {
        statManager.scheduleNextDateSelected(
            typeOfSchedule, stationIdFrom, stationIdTo, timeStamp
        )
    }

    override fun onRouteCalendarShow(from: Int, to: Int) {
        Log.i(TAG, "onRouteCalendarShow")
        statManager.routeCalendarShow(from, to)
    }

    override fun onRouteScheduleShow(current: Date) {
        Log.i(TAG, "onRouteScheduleShow")
        val stations = savedStations
        // The day goes to analytics as epoch milliseconds with the saved station ids.
        analytics.sendEtrainScheduleWithDate(
            stations.first, stations.second, current.time
        )
        // With GPS on and permission granted, the statistics event is sent from the callback once
        // coordinates arrive; otherwise it is sent at once without location.
        if (gpsManager.isGpsOn() && gpsManager.isPermissionGranted()) {
            gpsManager.requestLocation { latitude, longitude ->
                statManager.routeScheduleShowWithLocation(
                    current, stations.first, stations.second, latitude, longitude
                )
            }
        } else {
            statManager.routeScheduleShow(current, stations.first, stations.second)
        }
    }

    override fun onScheduleClosed() {
        Log.i(TAG, "onScheduleClosed")
        statManager.scheduleClose(SCHEDULE_ROUTE_PARAM_VALUE)
    }

    override fun requestScheduleUpdate(lastDataLoadedMillis: Long) {
        // Example: a remote value of 5 gives 300000 ms, so data loaded 240000 ms ago is kept and
        // data 300000 ms old reloads; a remote value of 0 reloads on every resume.
        if (System.currentTimeMillis() - lastDataLoadedMillis >= SCHEDULE_UPDATE_INTERVAL) {
            view.onScheduleUpdate()
        }
    }

    override fun updateRouteParams(
        stationIdFrom: Int,
        stationIdTo: Int,
        stationNameFrom: String,
        stationNameTo: String
    ) {
        // Only stores the values; nothing is sent to the view until initToolbar or initTabs runs.
        saveRoute(
            stationIdFrom, stationIdTo, stationNameFrom, stationNameTo
        )
    }

    companion object {
        private val TAG = "RouteSelectionPresenter"
        private val SCHEDULE_ROUTE_PARAM_VALUE = "route"
    }

}

private const val ONE_MINUTE_MILLIS = 60 * 1000
