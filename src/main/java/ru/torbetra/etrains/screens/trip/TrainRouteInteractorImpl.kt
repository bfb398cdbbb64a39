/*
 * Supplies trip-screen data by delegating to repositories: the A/B experiment is wrapped in an
 * Observable, while ads and the factual route come straight from their repos. Train route data is
 * read from the database first, and the API is called only when the cached record is missing or
 * incomplete. The cache lifetime is read from remote config once, when the object is built.
 */
package ru.torbetra.etrains.screens.trip

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import org.joda.time.DateTime
import ru.torbetra.etrains.data.mappers.tripInfo.trainRouteResponseToTrainRouteData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.response.factualroute.FactualRouteResponse
import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment
import ru.torbetra.etrains.data.remoteconfig.ads.Ads
import ru.torbetra.etrains.data.repos.TrainRouteRepo
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class TrainRouteInteractorImpl(
        private val trainRouteRepo: TrainRouteRepo,
        private val remoteConfig: RemoteConfig,
        private val abExperimentRepo: AbExperimentRepo,
        private val adsRepo: BaseAdsRepo
) : TrainRouteInteractor {

    /**
     * The remote config value is in minutes and is converted to milliseconds, so 30 becomes
     * 1,800,000.
     */
    private val HASH_LIFETIME_MILLIS = TimeUnit.MILLISECONDS.convert(
            remoteConfig.getLong("cache_expire_time"), TimeUnit.MINUTES
    )

    override fun getAbExperiment(): Observable<AbExperiment> {
        return Observable.just(abExperimentRepo.getAbExperiment("experiment"))
    }

    override fun getTrainRouteAds(): Observable<Ads> {
        return adsRepo.getAds()
    }

    override fun getFactualRoute(hash: String, date: String): Observable<FactualRouteResponse> {
        return trainRouteRepo.getFactualRoute(hash, date, true, true)
    }

    override suspend fun getTrainRouteData(mainTripHash: String, trainHash: String, date: String): TrainRouteData? {
        // This is a cutoff time, not the current time: now minus the cache lifetime, passed to the
        // lookup as its time bound.
        val currentTime = DateTime.now().millis - HASH_LIFETIME_MILLIS
        // A cached record is used only if it has both route parts. Otherwise the API result is
        // mapped with mainTripHash and saved before use, and an API failure is thrown from await.
        val trainRouteData: TrainRouteData =
                trainRouteRepo
                        .getTrainRouteDataByHashAndTime(mainTripHash, trainHash, currentTime, date)
                        .awaitSingleOrNull().takeIf { it?.routeMainData != null && it.routeVariantData != null }
                        ?: trainRouteRepo
                                .loadTrainRouteDataFromApi(trainHash, date)
                                .map { trainRouteResponseToTrainRouteData(mainTripHash, it.body()) }
                                .await()
                                .also { trainRouteRepo.saveTrainRouteDataToDb(it) }

        // Data fresh from the API can still lack a part. It is then already saved, yet null is
        // returned.
        if (trainRouteData.routeMainData != null && trainRouteData.routeVariantData != null) {
            return trainRouteData
        }

        return null
    }
}
