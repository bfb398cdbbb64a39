/*
 * Builds AbExperimentRepoImpl objects that take a remote config and an experiment mapper. create
 * wraps the two providers in a factory; get reads one value from each and hands them to
 * newInstance, which can also be called directly with ready objects.
 */
package ru.torbetra.etrains.data.repos.abexperiment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

public final class AbExperimentRepoImpl_Factory implements Factory<AbExperimentRepoImpl> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AbExperimentMapper> mapperProvider;

  public AbExperimentRepoImpl_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<AbExperimentMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AbExperimentRepoImpl get() {
    // Remote config is fetched before the mapper, since Java evaluates arguments left to right;
    // each call yields a new repo.
    return newInstance(remoteConfigProvider.get(), mapperProvider.get());
  }

  public static AbExperimentRepoImpl_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<AbExperimentMapper> mapperProvider) {
    return new AbExperimentRepoImpl_Factory(remoteConfigProvider, mapperProvider);
  }

  public static AbExperimentRepoImpl newInstance(RemoteConfig remoteConfig,
      AbExperimentMapper mapper) {
    return new AbExperimentRepoImpl(remoteConfig, mapper);
  }
}
