/*
 * Produces the ads repository for the main screen by calling MainScreenModule.providesAdsRepo with
 * a remote config and an ads mapper. Both come from providers held by the factory and are read
 * once per get call. A null repository from the module is rejected with a NullPointerException.
 */
package ru.torbetra.etrains.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class MainScreenModule_ProvidesAdsRepoFactory implements Factory<BaseAdsRepo> {
  private final MainScreenModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BaseAdsMapper> adsMapperProvider;

  public MainScreenModule_ProvidesAdsRepoFactory(MainScreenModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adsMapperProvider = adsMapperProvider;
  }

  @Override
  public BaseAdsRepo get() {
    // The remote config is requested before the mapper. If either provider throws, the module is
    // not called and no repository is created.
    return providesAdsRepo(module, remoteConfigProvider.get(), adsMapperProvider.get());
  }

  public static MainScreenModule_ProvidesAdsRepoFactory create(MainScreenModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    return new MainScreenModule_ProvidesAdsRepoFactory(module, remoteConfigProvider, adsMapperProvider);
  }

  public static BaseAdsRepo providesAdsRepo(MainScreenModule instance, RemoteConfig remoteConfig,
      BaseAdsMapper adsMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdsRepo(remoteConfig, adsMapper));
  }
}
