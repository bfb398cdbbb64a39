/*
 * Builds AdsRepo objects from a remote config provider and an ads mapper provider: create stores
 * the providers, get resolves them and newInstance calls the constructor with the results.
 */
package ru.torbetra.etrains.data.repos.ads;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class AdsRepo_Factory implements Factory<AdsRepo> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<BaseAdsMapper> mapperProvider;

  /**
   * Providers are stored as given without a null check, so a null provider fails only when get is
   * called.
   */
  public AdsRepo_Factory(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<BaseAdsMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AdsRepo get() {
    return newInstance(remoteConfigProvider.get(), mapperProvider.get());
  }

  public static AdsRepo_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<BaseAdsMapper> mapperProvider) {
    return new AdsRepo_Factory(remoteConfigProvider, mapperProvider);
  }

  public static AdsRepo newInstance(RemoteConfig remoteConfig, BaseAdsMapper mapper) {
    return new AdsRepo(remoteConfig, mapper);
  }
}
