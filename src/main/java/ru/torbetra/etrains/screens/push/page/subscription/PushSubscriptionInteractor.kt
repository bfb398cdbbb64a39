/*
 * Turns a push message into a PushAction and loads the route trips it refers to. checkScreen
 * parses the message URI into an action and copies the message stations onto it. loadChanges then
 * reads the station numbers and date from that action, so it expects checkScreen's output.
 * prepareData fills the shared data field, and buildScheduleWithVariants reads that field next, so
 * the fill must finish before the build.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.PushAction
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.models.entity.RouteScheduleData
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.response.push.PushType
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

class PushSubscriptionInteractor @Inject constructor(
        private val repo: RouteScheduleRepo,
        private val constructor: BaseScheduleConstructor
) : IPushSubscriptionInteractor {

    /**
     * Filled step by step by prepareData and reused by every loadChanges call on this instance.
     */
    private var data = RouteScheduleData()

    /**
     * Sets route.factualType from each PushType whose trainHash equals route.code, so with several
     * matches the last one wins. The returned Unit list holds no data.
     */
    private fun addMessage(route: RouteTrip, types: List<PushType>): List<Unit> {
        return types.filter { it.trainHash == route.code }.map {
            route.factualType = it.type
        }
    }

    private fun addStations(
            action: PushAction,
            pushMessage: PushMessage
    ): PushAction {
        action.stationFrom = pushMessage.stationFrom
        action.stationTo = pushMessage.stationTo
        return action
    }

    /**
     * Chains three repository reads and stores the date, main trips, variant trips and patches
     * into data. A null variantTripHash is passed as an empty string. Callers read data, not the
     * emitted patches.
     */
    private fun prepareData(
            pair: Pair<String, String>,
            variantTripHash: String?
    ): Single<List<Patch>> {
        return repo.getRouteTrips(pair.first, pair.second)
                .doOnSuccess { data.date = pair.second }
                .doOnSuccess { data.mainTripList = it.toMutableList() }
                .flatMap { repo.getVariantTrips(variantTripHash.orEmpty(), pair.second) }
                .doOnSuccess { data.variantTripList = it.toMutableList() }
                .flatMap { repo.getPatches(pair.second) }
                .doOnSuccess { data.patches = it.toMutableList() }
    }

    internal fun uriToAction(uri: Uri): PushAction {
        val action = PushAction()
        // Missing path or query parameters are stored as empty strings.
        action.path = uri.path ?: ""
        action.stationNumberFrom = uri.getQueryParameter("departure") ?: ""
        action.stationNumberTo = uri.getQueryParameter("arrival") ?: ""
        action.date = uri.getQueryParameter("date") ?: ""
        return action
    }

    override fun checkScreen(pushMessage: PushMessage): Observable<PushAction> {
        return Observable.just(Uri.parse(pushMessage.uri))
                .map(this::uriToAction)
                .map { addStations(it, pushMessage) }
    }

    override fun loadChanges(action: PushAction,
                             message: PushMessage): Single<List<RouteTrip>> {
        // toInt throws NumberFormatException here, before any stream exists, if a station number
        // is empty or not numeric.
        val stationFrom = action.stationNumberFrom.toInt()
        val stationTo = action.stationNumberTo.toInt()
        val params = RouteScheduleParams(
                stationFrom,
                stationTo,
                action.date
        )
        val mainTripListHash = mutableListOf<String>()

        // Main trip hashes are collected first, with null hashes stored as empty strings. Only
        // after toList completes does params receive them for loadRouteSchedule. An empty
        // getVariantTrip result ends the chain with an empty list. Otherwise routes are kept only
        // when some message type's trainHash matches route.code, then tagged and sorted by
        // RouteTrip's natural order.
        return repo.getMainTrips(stationFrom, stationTo)
                .toObservable()
                .flatMapIterable { it }
                .map { mainTripListHash.add(it.mainTripHash ?: "") }
                .toList()
                .toObservable()
                .doOnNext { params.mainTripListHash = mainTripListHash }
                .switchMap { repo.loadRouteSchedule(params).toObservable() }
                .subscribeOn(Schedulers.io())
                .flatMapMaybe { repo.getVariantTrip(params) }
                .flatMapSingle { prepareData(Pair(it.mainTripHash, it.date ?: ""), it.variantTripHash) }
                .map { constructor.buildScheduleWithVariants(data) }
                .map { constructor.filterList(it) { route -> message.typeList.any { type -> type.trainHash == route.code } } }
                .flatMapIterable { it }
                .doOnNext { addMessage(it, message.typeList) }
                .map {
                    // fromTimestamp gets the same instant as timeFrom, passed through a calendar
                    // in the zone named by timeZoneFrom.
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone(it.timeZoneFrom))
                    calendar.timeInMillis = it.timeFrom.time
                    it.fromTimestamp = calendar.time
                    it
                }
                .toSortedList()
    }
}
