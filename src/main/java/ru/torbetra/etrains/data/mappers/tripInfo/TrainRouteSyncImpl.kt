/*
 * Implements TrainRouteSync purely by delegation: reads of a single part go to the main or variant
 * DAO, while combined reads and saving go to TrainRouteTransaction. Only the time-filtered
 * combined read adds threading, by deferring the transaction call and running it on the IO
 * scheduler. Every other method runs on the caller's thread or returns the DAO's Maybe unchanged,
 * so the caller or the DAO decides the threading.
 */
package ru.torbetra.etrains.data.mappers.tripInfo

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction

class TrainRouteSyncImpl(private val routeMainDataDao: RouteMainDataDao,
                         private val routeVariantDataDao: RouteVariantDataDao,
                         private val trainRouteTransaction: TrainRouteTransaction): TrainRouteSync {

    /**
     * Returns the DAO's Maybe as is, with no scheduler applied here.
     */
    override fun getRouteMainDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteMainData> {
       return  routeMainDataDao.getDataByHash(mainTripHash, trainHash)
    }

    override fun getRouteMainDataByHashAndTime(mainTripHash: String, trainHash: String,
                                               lastUpdatedDate: Long): Maybe<RouteMainData> {
        return routeMainDataDao.getDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate)
    }

    override fun getRouteVariantDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteVariantData> {
        return routeVariantDataDao.getDataByHash(mainTripHash, trainHash)
    }

    override fun getRouteVariantDataByHashAndTime(mainTripHash: String, trainHash: String,
                                                  lastUpdatedDate: Long): Maybe<RouteVariantData> {
        return routeVariantDataDao.getDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate)
    }

    /**
     * Runs the transaction synchronously on the calling thread.
     */
    override fun getTrainRouteDataByHash(mainTripHash: String, trainHash: String): TrainRouteData {
        return trainRouteTransaction.getTrainRouteDataByHash(mainTripHash, trainHash)
    }

    override fun getTrainRouteDataByHashAndTime(mainTripHash: String, trainHash: String,
                                                lastUpdatedDate: Long): Observable<TrainRouteData> {
        // fromCallable delays the query until subscription and sends its exceptions to onError. In
        // RxJava 2 a null result would arrive as an error rather than an item.
        return Observable.fromCallable { trainRouteTransaction
                .getTrainRouteDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Synchronous; the caller must pick a background thread if one is needed.
     */
    override fun saveTrainRouteDataToDb(trainRouteData: TrainRouteData) {
        trainRouteTransaction.saveTrainRouteDataToDb(trainRouteData)
    }
}
