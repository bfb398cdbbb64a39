/*
 * Builds CustomSlideRepo objects from a remote config and a custom slide mapper. create wraps both
 * providers; get resolves them and delegates to newInstance, which calls the constructor.
 */
package ru.torbetra.etrains.data.repos.customslide;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.customslide.ICustomSlideMapper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class CustomSlideRepo_Factory implements Factory<CustomSlideRepo> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Typed by the ICustomSlideMapper interface, so whatever binding the graph supplies for it is
   * passed to the repo.
   */
  private final Provider<ICustomSlideMapper> mapperProvider;

  public CustomSlideRepo_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<ICustomSlideMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomSlideRepo get() {
    // A new repo per call; no instance is kept.
    return newInstance(remoteConfigProvider.get(), mapperProvider.get());
  }

  public static CustomSlideRepo_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<ICustomSlideMapper> mapperProvider) {
    return new CustomSlideRepo_Factory(remoteConfigProvider, mapperProvider);
  }

  public static CustomSlideRepo newInstance(RemoteConfig remoteConfig,
      ICustomSlideMapper mapper) {
    return new CustomSlideRepo(remoteConfig, mapper);
  }
}
