/*
 * Declares the contract for train route data. One call fetches factual route data as an
 * Observable, and one loads route data as a Single wrapping a Retrofit Response. The other methods
 * save or look up TrainRouteData and its main and variant parts by a main trip hash and a train
 * hash. Lookups return Maybe, so a missing record completes empty instead of failing.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response

import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.response.factualroute.FactualRouteResponse
import ru.torbetra.etrains.data.models.response.trainroute.TrainRoute

interface TrainRouteRepo {
    fun getFactualRoute(
        trainHash: String,
        date: String,
        getFactual: Boolean,
        getTrackMessage: Boolean
    ): Observable<FactualRouteResponse>

    fun saveTrainRouteDataToDb(trainRouteData: TrainRouteData)
    /**
     * Returns the main and variant parts together, so nothing is emitted unless both parts exist.
     */
    fun getTrainRouteDataByHash(mainTripHash: String, trainHash: String, date: String): Maybe<TrainRouteData>

    /**
     * Same as getTrainRouteDataByHash with an added lastUpdatedDate, which the implementation
     * passes to both part lookups.
     */
    fun getTrainRouteDataByHashAndTime(
        mainTripHash: String,
        trainHash: String,
        lastUpdatedDate: Long,
        date: String
    ): Maybe<TrainRouteData>

    fun getRouteMainDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteMainData>
    fun getRouteMainDataByHashAndTime(
        mainTripHash: String,
        trainHash: String,
        lastUpdatedDate: Long
    ): Maybe<RouteMainData>

    fun getRouteVariantDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteVariantData>
    fun getRouteVariantDataByHashAndTime(
        mainTripHash: String,
        trainHash: String,
        lastUpdatedDate: Long
    ): Maybe<RouteVariantData>

    fun loadTrainRouteDataFromApi(trainHash: String, date: String): Single<Response<TrainRoute>>
}
