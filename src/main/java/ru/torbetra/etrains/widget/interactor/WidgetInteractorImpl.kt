/*
 * Builds the list of departure times that a widget shows for a saved route. getSchedule checks how
 * old the stored variant trip is against a remotely configured interval. If it is stale,
 * updateSchedule reloads the route through the repo; otherwise getSavedSchedule reads what is
 * already stored. Both paths merge main and variant trips, apply date patches, put real dates on
 * the times, sort them, keep only trips running on the service day, and return the HistoryItem
 * with those times. The service day comes from date, which is recomputed on every access.
 */
package ru.torbetra.etrains.widget.interactor

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.TimeWithZone
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.asDayOfWeek
import ru.torbetra.etrains.helpers.asLocalDateTime
import ru.torbetra.etrains.helpers.asString
import ru.torbetra.etrains.helpers.ext.daysFromBitValues
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.subscribeEmpty
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

class WidgetInteractorImpl @Inject constructor(
    private val repo: RouteScheduleRepo,
    private val network: Network,
    private val config: RemoteConfig
) : WidgetInteractor {

    /**
     * The config value is in minutes and is converted to milliseconds here; for example, 30
     * becomes 1,800,000. It is read once, when the instance is built.
     */
    private val threshold =
        TimeUnit.MILLISECONDS.convert(config.getLong("widget_update_time"), TimeUnit.MINUTES)

    /**
     * Mutates the given trips in place and returns the same list. The map calls are used only for
     * their side effects. When a trip has several matching line patches for the date, the last one
     * wins.
     */
    private fun addPatches(routeTrips: List<RouteTrip>, patches: List<Patch>, date: String): List<RouteTrip> {
        routeTrips.map { routeTrip ->
            val newPatches = patches.filter { it.date == date }
            newPatches.map { patch ->
                val linePatches = patch.linePatches.filter { routeTrip.lineId == it.lineId }
                linePatches.map { linePatch ->
                    routeTrip.patch = linePatch.patch.asDayOfWeek()
                }
            }
        }
        return routeTrips
    }

    private fun addTime(trip: RouteTrip, date: Date): RouteTrip {
        trip.timeFrom = getDateTime(date, trip.timeFrom, trip.dayOffsetFrom)
        trip.timeTo = getDateTime(date, trip.timeTo, trip.dayOffsetTo)
        // Uses the trip's origin zone for the calendar, but the result comes straight from
        // timeFrom's millisecond value.
        trip.fromTimestamp = Calendar.getInstance(TimeZone.getTimeZone(trip.timeZoneFrom)).apply {
            timeInMillis = trip.timeFrom.time
        }.time
        return trip
    }

    /**
     * Replaces each main trip that has a variant with the same hash and appends the variants that
     * don't match. For example, main [a, b] and variants [b2 (hash b), c] give [a, b2, c].
     */
    private fun addVariants(mainTrips: MutableList<RouteTrip>, variantTrips: MutableList<RouteTrip>): List<RouteTrip> {
        variantTrips.forEach { variantTrip ->
            when (val index = mainTrips.indexOfFirst { mainTrip -> mainTrip.hash == variantTrip.hash }) {
                -1 -> mainTrips.add(variantTrip)
                else -> mainTrips[index] = variantTrip
            }
        }
        return mainTrips
    }

    /**
     * Main trips, variants and patches are fetched in parallel and combined with zipWith. An empty
     * variantTripHash is passed on as an empty string.
     */
    private fun buildSchedule(mainTripHash: String?, variantTripHash: String? = "")
            : Single<List<RouteTrip>> {
        return repo.getRouteTrips(mainTripHash.orEmpty(), date)
            .zipWith(repo.getVariantTrips(variantTripHash.orEmpty(), date),
                { mainTrip, variantTrip -> addVariants(mainTrip.toMutableList(), variantTrip.toMutableList()) })
            .zipWith(repo.getPatches(mainTripHash.orEmpty()), { t1, t2 -> addPatches(t1, t2, date) })
    }

    /**
     * Collects the trip's running-day names from its weekTimeTable bits and checks them against
     * the patched day if there is one. Otherwise it uses the weekday of inputDate.
     */
    private fun filterByDayOfWeek(routeTrip: RouteTrip, inputDate: String)
            = ArrayList<String>()
        .apply { daysFromBitValues(routeTrip.weekTimeTable).map { add(it.name) } }
        .contains(routeTrip.patch?: inputDate.asDayOfWeek())

    // Before 03:00 the previous day is used.
    private val date: String
        get() = Calendar.getInstance().apply {
            // Times before RZD_FIRST_HOUR still belong to the previous service day.
            if (get(Calendar.HOUR_OF_DAY) < DateHelper.RZD_FIRST_HOUR) {
                add(Calendar.DATE, -1)
            }
        }.time.asString()

    /**
     * Combines the calendar day of date shifted by dayOffset with the clock time of time. For
     * example, a date of 10 Mar, a time of 23:40 and an offset of 1 give 11 Mar 23:40.
     */
    private fun getDateTime(date: Date, time: Date, dayOffset: Int): Date {
        val source = Calendar.getInstance().apply { setTime(time) }
        val target = Calendar.getInstance().apply {
            setTime(date); add(Calendar.DATE, dayOffset)
        }
        return Calendar.getInstance().apply {
            // Starts from the epoch so that seconds and milliseconds don't carry over from the
            // current clock. HOUR_OF_DAY is set after HOUR, so it decides the hour.
            timeInMillis = 0L
            set(Calendar.YEAR, target[Calendar.YEAR])
            set(Calendar.MONTH, target[Calendar.MONTH])
            set(Calendar.DATE, target[Calendar.DATE])
            set(Calendar.HOUR, source[Calendar.HOUR])
            set(Calendar.HOUR_OF_DAY, source[Calendar.HOUR_OF_DAY])
            set(Calendar.MINUTE, source[Calendar.MINUTE])
        }.time
    }

    /**
     * Fallback used when no variant trip is stored: it builds the schedule from the most recent
     * main trip alone.
     */
    private fun getMainTripList(historyItem: HistoryItem) =
        repo.getRecentMainTrip(historyItem.fromId, historyItem.toId).toObservable()
            .switchMapSingle { buildSchedule(it.mainTripHash ?: "") }

    /**
     * Defaults to 0 when nothing is stored, so the age is always over the threshold and
     * getSchedule takes the update path.
     */
    private fun getRouteUpdateTime(historyItem: HistoryItem): Observable<Long> =
        repo.getVariantTrip(RouteScheduleParams(historyItem.fromId, historyItem.toId, date))
            .toObservable().map { it.lastUpdated }.defaultIfEmpty(0L)

    private fun getSavedSchedule(historyItem: HistoryItem) =
        repo.getVariantTrip(RouteScheduleParams(historyItem.fromId, historyItem.toId, date))
            .toObservable()
            .switchMapSingle { buildSchedule(it.mainTripHash, it.variantTripHash) }
            .switchIfEmpty(getMainTripList(historyItem))
            .switchMap { initTime(it, date) }
            .concatMap { trip -> Observable.fromIterable(trip) }
            .filter { routeTrip -> filterByDayOfWeek(routeTrip, date) }
            .map { TimeWithZone(it.timeFrom, it.timeZoneFrom) }.toList().toObservable()
            .map { timesWithZone -> historyItem.withTimes(timesWithZone) }

    /**
     * addTime mutates each trip, and toSortedList relies on RouteTrip's natural ordering.
     */
    private fun initTime(trips: List<RouteTrip>, date: String) =
        Observable.fromIterable(trips)
            .switchMap { Observable.just(addTime(it, date.asDate())) }
            .toSortedList().toObservable()

    /**
     * Fire-and-forget: it subscribes on its own, and nothing is returned to the caller's stream.
     */
    private fun loadTomorrowSchedule(historyItem: HistoryItem) {
        if (needLoadTomorrowSchedule()) {
            val params = RouteScheduleParams(
                historyItem.fromId,
                historyItem.toId,
                Calendar.getInstance().time.asString()
            )
            val mainTripList = arrayListOf<String>()
            repo.getMainTrips(historyItem.fromId, historyItem.toId)
                .toObservable()
                .flatMapIterable { it -> it }
                .map { mainTripList.add(it.mainTripHash ?: "") }
                .toList().toObservable()
                .doOnNext { params.mainTripListHash = mainTripList }
                .switchMap { repo.loadRouteSchedule(params).toObservable() }
                .subscribeEmpty()
        }
    }

    // True at 02:xx within the configured minute interval.
    private fun needLoadTomorrowSchedule(): Boolean {
        // This is the current time converted to a local date-time, as the existing comment
        // describes for 02:xx.
        val dateTime = System.currentTimeMillis().asLocalDateTime()
        return dateTime.hourOfDay == 2 &&
                dateTime.minuteOfHour in MINUTE_INTERVAL_OF_LOADING_TOMORROW
    }

    private fun updateSchedule(historyItem: HistoryItem): Observable<HistoryItem> {
        val params = RouteScheduleParams(historyItem.fromId, historyItem.toId, date)
        val mainTripList = arrayListOf<String>()
        // When the network is disconnected, the filter empties the stream and the saved schedule's
        // HistoryItem flows on into the same reload steps below.
        return Observable.just(historyItem)
            .filter { network.isConnected() }
            .doOnNext { item -> loadTomorrowSchedule(item) }
            .switchIfEmpty(getSavedSchedule(historyItem))
            .switchMapSingle { repo.getMainTrips(it.fromId, it.toId) }
            .flatMapIterable { it -> it }
            .map { mainTripList.add(it.mainTripHash ?: "") }
            .toList().toObservable()
            .doOnNext { params.mainTripListHash = mainTripList }
            .switchMapSingle { repo.loadRouteSchedule(params) }
            .switchMapMaybe { repo.getVariantTrip(params) }
            .switchMapSingle { buildSchedule(it.mainTripHash, it.variantTripHash) }
            .switchMap { initTime(it, date) }
            .concatMap { trip -> Observable.fromIterable(trip) }
            .filter { routeTrip -> filterByDayOfWeek(routeTrip, date) }
            .map { TimeWithZone(it.timeFrom, it.timeZoneFrom) }.toList().toObservable()
            .map { timesWithZone -> historyItem.withTimes(timesWithZone) }
    }

    /**
     * When the route is fresh, the filter empties the stream and switchIfEmpty serves the stored
     * schedule.
     */
    override fun getSchedule(historyItem: HistoryItem): Observable<HistoryItem> =
        getRouteUpdateTime(historyItem)
            .filter { target -> System.currentTimeMillis() - target > threshold }
            .switchMap { updateSchedule(historyItem) }
            .switchIfEmpty(getSavedSchedule(historyItem))
}
