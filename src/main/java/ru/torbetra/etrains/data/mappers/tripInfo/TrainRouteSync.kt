/*
 * Declares storage access for cached train-route data keyed by a main trip hash and a train hash,
 * with variants that also filter by last update time. Main and variant parts are read separately
 * as Maybe. The combined read comes back as a direct value or, when filtered by time, as an
 * Observable, and saving takes a whole TrainRouteData.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import io.reactivex.Maybe
import io.reactivex.Observable

import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData

interface TrainRouteSync {
    fun getRouteMainDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteMainData>
    fun getRouteMainDataByHashAndTime(mainTripHash: String, trainHash: String, lastUpdatedDate: Long): Maybe<RouteMainData>
    fun getRouteVariantDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteVariantData>
    fun getRouteVariantDataByHashAndTime(mainTripHash: String, trainHash: String, lastUpdatedDate: Long): Maybe<RouteVariantData>
    fun getTrainRouteDataByHash(mainTripHash: String, trainHash: String): TrainRouteData
    fun getTrainRouteDataByHashAndTime(mainTripHash: String, trainHash: String, lastUpdatedDate: Long): Observable<TrainRouteData>
    fun saveTrainRouteDataToDb(trainRouteData: TrainRouteData)
}
