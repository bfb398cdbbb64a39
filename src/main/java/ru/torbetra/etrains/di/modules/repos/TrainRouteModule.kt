/*
 * Dagger module that assembles the train route dependency chain: the route DAOs and transaction
 * form a TrainRouteSync, which with the REST proxy builds TrainRouteRepoImpl, which in turn feeds
 * TrainRouteInteractorImpl alongside the remote config, the A/B experiment repo and the ads repo.
 * The ads repo is itself built here from the remote config and AdsMapper. No provider is scoped,
 * so each request constructs a fresh chain.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.ads.AdsMapper
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper
import ru.torbetra.etrains.data.mappers.tripInfo.TrainRouteSync
import ru.torbetra.etrains.data.mappers.tripInfo.TrainRouteSyncImpl
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction
import ru.torbetra.etrains.data.repos.TrainRouteRepo
import ru.torbetra.etrains.data.repos.TrainRouteRepoImpl
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.repos.ads.AdsRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.screens.trip.TrainRouteInteractorImpl

@Module
class TrainRouteModule {

    /**
     * Returns the concrete TrainRouteInteractorImpl type, so consumers must request that class
     * rather than an interface.
     */
    @Provides
    fun provideTrainRouteInteractor(
        repo: TrainRouteRepo,
        remoteConfig: RemoteConfig,
        abExperimentRepo: AbExperimentRepo,
        adsRepo: BaseAdsRepo,
    ): TrainRouteInteractorImpl {
        return TrainRouteInteractorImpl(repo, remoteConfig, abExperimentRepo, adsRepo)
    }

    @Provides
    fun provideTrainRouteRepo(
        restApi: RestApiServiceProxy,
        sync: TrainRouteSync,
    ): TrainRouteRepo {
        return TrainRouteRepoImpl(restApi, sync)
    }

    @Provides
    fun provideTrainRouteSync(
        routeMainDataDao: RouteMainDataDao,
        routeVariantDataDao: RouteVariantDataDao,
        trainRouteTransaction: TrainRouteTransaction,
    ): TrainRouteSync {
        return TrainRouteSyncImpl(routeMainDataDao, routeVariantDataDao, trainRouteTransaction)
    }

    /**
     * Unscoped, so the ads repo provided below gets its own mapper each time.
     */
    @Provides
    fun providesAdsMapper(): BaseAdsMapper {
        return AdsMapper()
    }

    @Provides
    fun providesAdsRepo(
        remoteConfig: RemoteConfig,
        adsMapper: BaseAdsMapper,
    ): BaseAdsRepo {
        return AdsRepo(remoteConfig, adsMapper)
    }
}
