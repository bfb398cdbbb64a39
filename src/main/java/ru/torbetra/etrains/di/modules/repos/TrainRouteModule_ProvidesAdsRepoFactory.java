/*
 * Creates a BaseAdsRepo from RemoteConfig and a BaseAdsMapper through
 * TrainRouteModule.providesAdsRepo. Both arrive as Providers and are resolved, remote config
 * first, only when get() is called. The resulting repo is the BaseAdsRepo type that
 * TrainRouteModule_ProvideTrainRouteInteractorFactory passes to the interactor.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class TrainRouteModule_ProvidesAdsRepoFactory implements Factory<BaseAdsRepo> {
  private final TrainRouteModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BaseAdsMapper> adsMapperProvider;

  public TrainRouteModule_ProvidesAdsRepoFactory(TrainRouteModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adsMapperProvider = adsMapperProvider;
  }

  @Override
  public BaseAdsRepo get() {
    // Nothing is cached here, so each get() resolves both providers and asks the module for a repo
    // again.
    return providesAdsRepo(module, remoteConfigProvider.get(), adsMapperProvider.get());
  }

  public static TrainRouteModule_ProvidesAdsRepoFactory create(TrainRouteModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    return new TrainRouteModule_ProvidesAdsRepoFactory(module, remoteConfigProvider, adsMapperProvider);
  }

  public static BaseAdsRepo providesAdsRepo(TrainRouteModule instance, RemoteConfig remoteConfig,
      BaseAdsMapper adsMapper) {
    // A null repo from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsRepo(remoteConfig, adsMapper));
  }
}
