/*
 * Contract for loading trip screen data. Route data comes from a suspend call and may be null,
 * while the factual route, the A/B experiment and the ads are each exposed as an RxJava
 * Observable.
 */
package ru.torbetra.etrains.screens.trip

import io.reactivex.Observable

import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.response.factualroute.FactualRouteResponse
import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment
import ru.torbetra.etrains.data.remoteconfig.ads.Ads

interface TrainRouteInteractor {

    /**
     * Returns null when no route data is available for these hashes and date.
     */
    suspend fun getTrainRouteData(
        mainTripHash: String,
        trainHash: String,
        date: String
    ): TrainRouteData?

    fun getFactualRoute(hash: String, date: String): Observable<FactualRouteResponse>

    fun getAbExperiment(): Observable<AbExperiment>

    fun getTrainRouteAds(): Observable<Ads>

}
