/*
 * Supplies a BaseAdsRepo built by PlatformModule.providesAdsRepo from a RemoteConfig and a
 * BaseAdsMapper. Both inputs come from providers rather than being built here, so the binding
 * behind each provider decides which config and mapper instance the repo receives.
 */
package ru.torbetra.etrains.screens.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class PlatformModule_ProvidesAdsRepoFactory implements Factory<BaseAdsRepo> {
  private final PlatformModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BaseAdsMapper> adsMapperProvider;

  public PlatformModule_ProvidesAdsRepoFactory(PlatformModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adsMapperProvider = adsMapperProvider;
  }

  @Override
  public BaseAdsRepo get() {
    // The remote config is requested before the mapper, and both are fetched again on every call,
    // which leaves reuse to the providers' scope.
    return providesAdsRepo(module, remoteConfigProvider.get(), adsMapperProvider.get());
  }

  public static PlatformModule_ProvidesAdsRepoFactory create(PlatformModule module,
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> adsMapperProvider) {
    return new PlatformModule_ProvidesAdsRepoFactory(module, remoteConfigProvider, adsMapperProvider);
  }

  public static BaseAdsRepo providesAdsRepo(PlatformModule instance, RemoteConfig remoteConfig,
      BaseAdsMapper adsMapper) {
    // Throws NullPointerException if the module returns null, so a BaseAdsRepo returned from here
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsRepo(remoteConfig, adsMapper));
  }
}
