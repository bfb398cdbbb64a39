/*
 * Implements TrainRouteRepo on top of two injected collaborators. Network calls go to restApi, and
 * each request is stamped with the current time in seconds and a hash that createHash builds from
 * the request arguments plus that time. All reads and the save are delegated to sync. Combined
 * TrainRouteData reads look up the main and variant parts separately and zip them, so a route
 * appears only when both parts are found.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import retrofit2.Response

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.tripInfo.TrainRouteSync
import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.response.factualroute.FactualRouteResponse
import ru.torbetra.etrains.data.models.response.trainroute.TrainRoute
import ru.torbetra.etrains.helpers.createHash
import ru.torbetra.etrains.helpers.ext.toInt

class TrainRouteRepoImpl(private val restApi: RestApiServiceProxy,
                         private val sync: TrainRouteSync
) : TrainRouteRepo {
    override fun getFactualRoute(
        trainHash: String,
        date: String,
        getFactual: Boolean,
        getTrackMessage: Boolean
    ): Observable<FactualRouteResponse> {
        // Integer division turns milliseconds into whole seconds: 1234567 ms becomes 1234. The
        // same value feeds the hash and is sent beside it, so the two agree.
        val now = System.currentTimeMillis() / 1000
        // The hash covers trainHash, date and the timestamp in that order. The two Boolean flags
        // are sent but are not part of the hash.
        val hash = createHash(trainHash, date, now.toString())
        return restApi.getFactualRoute(
            hash, now, trainHash, date, getFactual.toInt(),
            getTrackMessage.toInt()
        ).toObservable()
    }

    override fun getTrainRouteDataByHash(mainTripHash: String, trainHash: String, date: String): Maybe<TrainRouteData> {
        // run makes sync the innermost receiver, so the unqualified calls below resolve to sync's
        // methods rather than this class's overrides.
        return sync.run {
            // zipWith emits only when both Maybes emit. If either completes empty the result is
            // empty, and an error from either is passed on.
            getRouteMainDataByHash(mainTripHash, trainHash)
                .zipWith(
                    getRouteVariantDataByHash(mainTripHash, trainHash),
                    BiFunction<RouteMainData, RouteVariantData, TrainRouteData> { mainData, variantData ->
                        TrainRouteData(mainData, variantData)
                    }
                )
        }
    }

    override fun getTrainRouteDataByHashAndTime(
        mainTripHash: String,
        trainHash: String,
        lastUpdatedDate: Long,
        date: String
    ): Maybe<TrainRouteData> {
        return sync.run {
            // Both parts use the same lastUpdatedDate, so a route comes back only if each part
            // yields a value for it.
            getRouteMainDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate)
                .zipWith(
                    getRouteVariantDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate),
                    BiFunction<RouteMainData, RouteVariantData, TrainRouteData> { mainData, variantData ->
                        TrainRouteData(mainData, variantData)
                    }
                )
        }
    }

    /**
     * This and the next three overrides forward unchanged to sync.
     */
    override fun getRouteMainDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteMainData> {
        return sync.getRouteMainDataByHash(mainTripHash, trainHash)
    }

    override fun getRouteMainDataByHashAndTime(mainTripHash: String, trainHash: String, lastUpdatedDate: Long): Maybe<RouteMainData> {
        return sync.getRouteMainDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate)
    }

    override fun getRouteVariantDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteVariantData> {
        return sync.getRouteVariantDataByHash(mainTripHash, trainHash)
    }

    override fun getRouteVariantDataByHashAndTime(mainTripHash: String, trainHash: String, lastUpdatedDate: Long): Maybe<RouteVariantData> {
        return sync.getRouteVariantDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate)
    }

    override fun loadTrainRouteDataFromApi(
        trainHash: String,
        date: String
    ): Single<Response<TrainRoute>> {
        // Uses the same timestamp and hash scheme as getFactualRoute, without the flags. The
        // Response is returned as is, leaving status checks to the caller.
        val now = System.currentTimeMillis() / 1000
        val hash = createHash(trainHash, date, now.toString())
        return restApi.getTrainRouteData(hash, now, trainHash, date)
    }

    /**
     * Returns nothing, so any failure surfaces only as an exception thrown by sync's call.
     */
    override fun saveTrainRouteDataToDb(trainRouteData: TrainRouteData) {
        sync.saveTrainRouteDataToDb(trainRouteData)
    }
}
