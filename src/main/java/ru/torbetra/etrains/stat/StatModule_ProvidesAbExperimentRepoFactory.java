/*
 * Supplies a BaseAbExperimentRepo that StatModule builds from a remote config and a
 * BaseAbExperimentMapper. The factory keeps providers for both inputs and resolves them on each
 * get. It then hands the values to proxyProvidesAbExperimentRepo, which calls the module and
 * rejects a null result.
 */
package ru.torbetra.etrains.stat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;
import ru.torbetra.etrains.data.repos.abexperiment.BaseAbExperimentRepo;
import ru.torbetra.etrains.helpers.remote.IRemoteConfig;

public final class StatModule_ProvidesAbExperimentRepoFactory implements Factory<BaseAbExperimentRepo> {
  private final StatModule module;

  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<BaseAbExperimentMapper> abExperimentMapperProvider;

  public StatModule_ProvidesAbExperimentRepoFactory(StatModule module,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> abExperimentMapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.abExperimentMapperProvider = abExperimentMapperProvider;
  }

  @Override
  public BaseAbExperimentRepo get() {
    return provideInstance(module, remoteConfigProvider, abExperimentMapperProvider);
  }

  public static BaseAbExperimentRepo provideInstance(StatModule module,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> abExperimentMapperProvider) {
    // Both providers are resolved on every call, remote config first. A repo built here therefore
    // receives whatever they return at that moment.
    return proxyProvidesAbExperimentRepo(module, remoteConfigProvider.get(), abExperimentMapperProvider.get());
  }

  public static StatModule_ProvidesAbExperimentRepoFactory create(StatModule module,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> abExperimentMapperProvider) {
    // Creating the factory fetches nothing from either provider.
    return new StatModule_ProvidesAbExperimentRepoFactory(module, remoteConfigProvider, abExperimentMapperProvider);
  }

  public static BaseAbExperimentRepo proxyProvidesAbExperimentRepo(StatModule instance,
      IRemoteConfig remoteConfig, BaseAbExperimentMapper abExperimentMapper) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesAbExperimentRepo(remoteConfig, abExperimentMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
