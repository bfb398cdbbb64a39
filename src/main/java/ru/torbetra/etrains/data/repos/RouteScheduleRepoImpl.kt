/*
 * Fetches route schedules from the REST API, stores their mapped parts, and reads them back from
 * the local store, mostly through the sync helper and partly through the DAO. Lookups turn a null
 * result into an empty Maybe, or into false for the favorite flag. loadRouteSchedule is the main
 * write path: the response goes through a fixed chain where each mapper's output is saved and each
 * save's result feeds the next mapper, and the final schedule is built again from the captured
 * response. The factual-schedule call goes straight to the API and saves nothing.
 */
package ru.torbetra.etrains.data.repos

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync
import ru.torbetra.etrains.data.models.entity.Filter
import ru.torbetra.etrains.data.models.entity.MainTrip
import ru.torbetra.etrains.data.models.entity.Patch
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.VariantTrip
import ru.torbetra.etrains.data.models.response.factualschedule.FactualScheduleResponse
import ru.torbetra.etrains.helpers.createHash
import ru.torbetra.etrains.helpers.ext.toInt
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

class RouteScheduleRepoImpl @Inject constructor(
    val api: RestApiServiceProxy,
    val routeMapper: BaseRouteScheduleMapper,
    val sync: BaseRouteScheduleSync,
    val database: RouteScheduleDao
) : RouteScheduleRepo {

    override fun getFactualSchedule(
        departureStation: Int,
        arrivalStation: Int,
        date: String,
        getFactual: Boolean,
        getTrackMessage: Boolean
    ): Maybe<FactualScheduleResponse> {
        // The request is signed with a hash of both station ids, the date and the current time in
        // seconds, and the same timestamp is sent with it.
        val timeStamp = System.currentTimeMillis() / 1000
        val hash = createHash(departureStation.toString(), arrivalStation.toString(), date, timeStamp.toString())
        return api.getFactualSchedule(
            hash,
            timeStamp,
            departureStation,
            arrivalStation,
            date,
            getFactual.toInt(),
            getTrackMessage.toInt()
        ).filter { it.factualData != null }
    }

    override fun getFilters(
        departureStation: Int,
        arrivalStation: Int,
        mainTripHash: String
    ): Maybe<Filter> = database.getFilter(departureStation, arrivalStation, mainTripHash)

    /**
     * The sync lookup runs as soon as this method is called, not on subscription. A missing trip
     * gives an empty Maybe.
     */
    override fun getMainTrip(params: RouteScheduleParams): Maybe<MainTrip> = sync.getMainTrip(
        Triple(
            params.departureStation,
            params.arrivalStation,
            params.date
        )
    )?.let { Maybe.just(it) } ?: Maybe.empty()

    override fun getVariantTrip(params: RouteScheduleParams): Maybe<VariantTrip> = sync.getVariantTrip(
        Triple(
            params.departureStation,
            params.arrivalStation,
            params.date
        )
    )?.let { Maybe.just(it) } ?: Maybe.empty()

    override fun getRecentMainTrip(departureStation: Int, arrivalStation: Int): Maybe<MainTrip> = sync.getRecentMainTrips(
        Pair(
            departureStation,
            arrivalStation
        )
    ).let {
        // Only the first trip in the list is emitted. A null or empty list completes without a
        // value.
        if (it.isNullOrEmpty()) Maybe.empty()
        else Observable.fromIterable(it).firstElement()
    }

    override fun getRecentVariantTrip(departureStation: Int, arrivalStation: Int): Maybe<VariantTrip> = sync.getRecentVariantTrip(
        departureStation,
        arrivalStation
    )?.let { Maybe.just(it) } ?: Maybe.empty()

    override fun getRouteSchedule(departureStation: Int, arrivalStation: Int): Maybe<RouteSchedule> = sync.getRouteSchedule(departureStation, arrivalStation)?.let {
        Maybe.just(it)
    } ?: Maybe.empty()

    /**
     * The sync call is wrapped in map, so it runs on each subscription and any exception reaches
     * onError.
     */
    override fun getMainTrips(departureStation: Int, arrivalStation: Int): Single<List<MainTrip>> = Single
        .just(Pair(departureStation, arrivalStation))
        .map(sync::getMainTrips)

    override fun getVariantTrips(variantTripHash: String?, date: String): Single<List<RouteTrip>> = Single
        .just(Pair(variantTripHash.orEmpty(), date))
        .map(sync::getVariantTrips)

    /**
     * A missing schedule or a null favorite flag both give false. The lookup runs when this method
     * is called.
     */
    override fun isFavorite(departureStation: Int, arrivalStation: Int): Single<Boolean> = sync
        .getRouteSchedule(departureStation, arrivalStation)
        ?.isFavorite
        ?.let { Single.just(it) }
        ?: Single.just(false)

    /**
     * The trips are flattened and sorted by their natural ordering. RouteTrip must therefore be
     * comparable, or the sort fails at runtime.
     */
    override fun getRouteTrips(mainTripHash: String, date: String): Single<List<RouteTrip>> = Observable
        .just(Pair(mainTripHash, date))
        .map(sync::getTrips)
        .flatMapIterable { it }
        .toSortedList()

    override fun getPatches(mainTripListHash: String): Single<List<Patch>> = Single
        .just(mainTripListHash)
        .map(sync::getPatch)

    override fun loadRouteSchedule(params: RouteScheduleParams): Single<RouteSchedule> {
        val timeStamp = System.currentTimeMillis() / 1000
        val hash = createHash(
            params.departureStation.toString(),
            params.arrivalStation.toString(),
            params.date,
            timeStamp.toString()
        )
        // The stored hash list is serialized to JSON by Gson and sent as a request header.
        val headers = mapOf("Etrain-MainData-HashList" to Gson().toJson(params.mainTripListHash))
        // Bag built from the response, reused once the filters are saved
        var bag = Bag()
        return api.getRouteSchedule(
            hash,
            timeStamp,
            headers,
            params.departureStation,
            params.arrivalStation,
            params.date
        )
            .map {
                // Packs the request parameters, the response body and the list hash from the
                // response header into one bag. A missing header becomes an empty string.
                bag = Bag(
                    params.departureStation,
                    params.arrivalStation,
                    params.date,
                    it.body(),
                    it.headers().get(HEADER_MAIN_TRIP_LIST_HASH).orEmpty()
                )
                bag
            }
            .map(routeMapper::restToMain)
            .map(sync::saveMainTrip)
            .map(routeMapper::restToVariant)
            .map(sync::saveVariantTrip)
            .map(routeMapper::restToPatch)
            .map(sync::savePatch)
            .map(routeMapper::restToTripList)
            .map(sync::saveListToDb)
            .map(routeMapper::restToVariantList)
            .map(sync::saveVariantList)
            .map(routeMapper::restToFilters)
            .map(database::saveFilter)
            .map { bag }
            .map(routeMapper::restToRouteSchedule)
            .map(sync::saveToDb)
    }

    /**
     * The removal is deferred until subscription, and an exception from sync is reported through
     * onError.
     */
    override fun removeRouteSchedule(departureStation: Int, arrivalStation: Int): Completable = Completable.fromAction {
        sync.removeRouteSchedule(departureStation, arrivalStation)
    }

    /**
     * The toggle runs only when the returned Completable is subscribed, so the same Completable
     * toggles again on each new subscription.
     */
    override fun changeFavorite(departureStation: Int, arrivalStation: Int): Completable = Completable.fromAction {
        sync.changeFavorite(departureStation, arrivalStation)
    }

    /**
     * Identifies the main trip by departure station, arrival station and date, the same key used
     * by getMainTrip.
     */
    override fun changeMainTripVersion(params: RouteScheduleParams): Completable = Completable.fromAction {
        sync.changeMainTripVersion(
            Triple(
                params.departureStation,
                params.arrivalStation,
                params.date
            )
        )
    }

    override fun changeVariantUpdateTime(params: RouteScheduleParams): Completable = Completable.fromAction {
        sync.changeVariantUpdateTime(Triple(params.departureStation, params.arrivalStation, params.date))
    }

    companion object {

        /**
         * Name of the response header whose value is stored in the bag in loadRouteSchedule.
         */
        private const val HEADER_MAIN_TRIP_LIST_HASH = "Main-Trip-List-Hash"
    }
}
