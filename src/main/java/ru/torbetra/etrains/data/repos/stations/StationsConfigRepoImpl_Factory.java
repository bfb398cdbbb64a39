/*
 * Builds StationsConfigRepoImpl objects from a remote config and a stations config mapper. create
 * wraps the two providers, get resolves them, and newInstance, which also works without providers,
 * calls the constructor.
 */
package ru.torbetra.etrains.data.repos.stations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.stations_config.StationsConfigMapper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class StationsConfigRepoImpl_Factory implements Factory<StationsConfigRepoImpl> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<StationsConfigMapper> mapperProvider;

  public StationsConfigRepoImpl_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<StationsConfigMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public StationsConfigRepoImpl get() {
    // Remote config is taken before the mapper because arguments are evaluated left to right; each
    // call returns a new repo and caches nothing.
    return newInstance(remoteConfigProvider.get(), mapperProvider.get());
  }

  public static StationsConfigRepoImpl_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<StationsConfigMapper> mapperProvider) {
    return new StationsConfigRepoImpl_Factory(remoteConfigProvider, mapperProvider);
  }

  public static StationsConfigRepoImpl newInstance(RemoteConfig remoteConfig,
      StationsConfigMapper mapper) {
    return new StationsConfigRepoImpl(remoteConfig, mapper);
  }
}
