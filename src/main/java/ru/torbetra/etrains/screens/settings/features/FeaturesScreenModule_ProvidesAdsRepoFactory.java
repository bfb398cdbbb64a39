/*
 * Builds the ads repository by handing a remote config and an ads mapper to
 * FeaturesScreenModule.providesAdsRepo. get() reads both inputs from their providers on each call,
 * so whether they are shared depends on those providers. In the features component the mapper is
 * cached and the remote config is fetched fresh each time. That component also wraps this factory
 * in DoubleCheck, so the repo itself is made once.
 */
package ru.torbetra.etrains.screens.settings.features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesScreenModule_ProvidesAdsRepoFactory implements Factory<BaseAdsRepo> {
  private final FeaturesScreenModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BaseAdsMapper> adsMapperProvider;

  public FeaturesScreenModule_ProvidesAdsRepoFactory(FeaturesScreenModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adsMapperProvider = adsMapperProvider;
  }

  @Override
  public BaseAdsRepo get() {
    // Remote config is read before the mapper, matching the parameter order of providesAdsRepo.
    return providesAdsRepo(module, remoteConfigProvider.get(), adsMapperProvider.get());
  }

  public static FeaturesScreenModule_ProvidesAdsRepoFactory create(FeaturesScreenModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    return new FeaturesScreenModule_ProvidesAdsRepoFactory(module, remoteConfigProvider, adsMapperProvider);
  }

  public static BaseAdsRepo providesAdsRepo(FeaturesScreenModule instance,
      RemoteConfig remoteConfig, BaseAdsMapper baseAdsMapper) {
    // A null repo from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsRepo(remoteConfig, baseAdsMapper));
  }
}
