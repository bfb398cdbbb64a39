/*
 * Supplies AbExperimentRepo instances by constructor, combining an IRemoteConfig and a
 * BaseAbExperimentMapper. get() delegates to provideInstance, which draws one value from each
 * provider and passes them to the constructor. newAbExperimentRepo does the same with values the
 * caller already holds. Nothing is cached, so every get() builds a new repository.
 */
package ru.torbetra.etrains.data.repos.abexperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;
import ru.torbetra.etrains.helpers.remote.IRemoteConfig;

public final class AbExperimentRepo_Factory implements Factory<AbExperimentRepo> {
  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<BaseAbExperimentMapper> mapperProvider;

  public AbExperimentRepo_Factory(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AbExperimentRepo get() {
    return provideInstance(remoteConfigProvider, mapperProvider);
  }

  public static AbExperimentRepo provideInstance(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> mapperProvider) {
    // The remote config provider is queried before the mapper provider, because arguments evaluate
    // left to right.
    return new AbExperimentRepo(remoteConfigProvider.get(), mapperProvider.get());
  }

  public static AbExperimentRepo_Factory create(Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> mapperProvider) {
    return new AbExperimentRepo_Factory(remoteConfigProvider, mapperProvider);
  }

  public static AbExperimentRepo newAbExperimentRepo(IRemoteConfig remoteConfig,
      BaseAbExperimentMapper mapper) {
    return new AbExperimentRepo(remoteConfig, mapper);
  }
}
