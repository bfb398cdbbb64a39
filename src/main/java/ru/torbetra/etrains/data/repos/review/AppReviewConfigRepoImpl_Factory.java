/*
 * Builds AppReviewConfigRepoImpl objects from a remote config and an app review config mapper.
 * create keeps the two providers, get resolves them, and newInstance passes them to the
 * constructor; newInstance needs no providers and can build a repo from objects already at hand.
 */
package ru.torbetra.etrains.data.repos.review;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.review.AppReviewConfigMapper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class AppReviewConfigRepoImpl_Factory implements Factory<AppReviewConfigRepoImpl> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Provider for the mapper passed as the second constructor argument.
   */
  private final Provider<AppReviewConfigMapper> appRemoteConfigMapperProvider;

  public AppReviewConfigRepoImpl_Factory(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppReviewConfigMapper> appRemoteConfigMapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appRemoteConfigMapperProvider = appRemoteConfigMapperProvider;
  }

  @Override
  public AppReviewConfigRepoImpl get() {
    // Remote config is resolved first, then the mapper; every call builds a new repo.
    return newInstance(remoteConfigProvider.get(),
        appRemoteConfigMapperProvider.get());
  }

  public static AppReviewConfigRepoImpl_Factory create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppReviewConfigMapper> appRemoteConfigMapperProvider) {
    return new AppReviewConfigRepoImpl_Factory(remoteConfigProvider,
        appRemoteConfigMapperProvider);
  }

  public static AppReviewConfigRepoImpl newInstance(RemoteConfig remoteConfig,
      AppReviewConfigMapper appRemoteConfigMapper) {
    return new AppReviewConfigRepoImpl(remoteConfig, appRemoteConfigMapper);
  }
}
