/*
 * Combines a route's main data and variant data, both looked up by the same mainTripHash and
 * trainHash pair. Subclasses supply the synchronous lookups and the two inserts. The open methods
 * call them in pairs, either building a TrainRouteData from both lookups or writing both parts of
 * one.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.dao

import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData

abstract class TrainRouteTransaction {

  abstract fun getMainDataByHashAndTimeSync(
    mainTripHash: String,
    trainHash: String,
    lastUpdatedDate: Long
  ): RouteMainData?

  abstract fun getMainDataByHashSync(mainTripHash: String, trainHash: String): RouteMainData?

  open fun getTrainRouteDataByHash(mainTripHash: String, trainHash: String): TrainRouteData {
    // Both lookups run whatever the other returns, so either part of the resulting TrainRouteData
    // may be null.
    val routeMainData = getMainDataByHashSync(mainTripHash, trainHash)
    val routVariantData = getVariantDataByHashSync(mainTripHash, trainHash)

    return TrainRouteData(routeMainData, routVariantData)
  }

  open fun getTrainRouteDataByHashAndTime(
    mainTripHash: String,
    trainHash: String,
    lastUpdatedDate: Long
  ): TrainRouteData {
    // The same lastUpdatedDate bound goes to both lookups, so each part is filtered by it
    // independently.
    val routeMainData = getMainDataByHashAndTimeSync(mainTripHash, trainHash, lastUpdatedDate)
    val routVariantData =
      getVariantDataByHashAndTimeSync(mainTripHash, trainHash, lastUpdatedDate)

    return TrainRouteData(routeMainData, routVariantData)
  }

  abstract fun getVariantDataByHashAndTimeSync(
    mainTripHash: String,
    trainHash: String,
    lastUpdatedDate: Long
  ): RouteVariantData?

  abstract fun getVariantDataByHashSync(mainTripHash: String, trainHash: String): RouteVariantData?

  abstract fun insertRouteMainData(routeMainData: RouteMainData)

  abstract fun insertRouteVariantData(routeMainData: RouteVariantData)

  open fun saveTrainRouteDataToDb(trainRouteData: TrainRouteData) {
    // Writes only when both parts are present, main data first and then variant data; if either is
    // null, nothing is saved.
    if (trainRouteData.routeMainData != null && trainRouteData.routeVariantData != null) {
      insertRouteMainData(trainRouteData.routeMainData)
      insertRouteVariantData(trainRouteData.routeVariantData)
    }
  }

}
