/*
 * Produces a BaseAbExperimentRepo by passing an IRemoteConfig and a BaseAbExperimentMapper into
 * FeedbackScreenModule.providesAbExperimentRepo. Through the Provider path, create() stores the
 * module and both providers, and each get() pulls a fresh value from each provider before calling
 * the static proxy. The feedback component skips the Provider path and calls the proxy with values
 * it resolves itself.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;
import ru.torbetra.etrains.data.repos.abexperiment.BaseAbExperimentRepo;
import ru.torbetra.etrains.helpers.remote.IRemoteConfig;

public final class FeedbackScreenModule_ProvidesAbExperimentRepoFactory
    implements Factory<BaseAbExperimentRepo> {
  private final FeedbackScreenModule module;

  private final Provider<IRemoteConfig> remoteConfigProvider;

  private final Provider<BaseAbExperimentMapper> mapperProvider;

  public FeedbackScreenModule_ProvidesAbExperimentRepoFactory(
      FeedbackScreenModule module,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> mapperProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseAbExperimentRepo get() {
    return provideInstance(module, remoteConfigProvider, mapperProvider);
  }

  public static BaseAbExperimentRepo provideInstance(
      FeedbackScreenModule module,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> mapperProvider) {
    // The remote config provider is read before the mapper provider; if the first throws, the
    // mapper is never requested and the module is not called.
    return proxyProvidesAbExperimentRepo(module, remoteConfigProvider.get(), mapperProvider.get());
  }

  public static FeedbackScreenModule_ProvidesAbExperimentRepoFactory create(
      FeedbackScreenModule module,
      Provider<IRemoteConfig> remoteConfigProvider,
      Provider<BaseAbExperimentMapper> mapperProvider) {
    return new FeedbackScreenModule_ProvidesAbExperimentRepoFactory(
        module, remoteConfigProvider, mapperProvider);
  }

  /**
   * Arguments are passed positionally to providesAbExperimentRepo, and a null result from it
   * throws NullPointerException with the given message.
   */
  public static BaseAbExperimentRepo proxyProvidesAbExperimentRepo(
      FeedbackScreenModule instance, IRemoteConfig remoteConfig, BaseAbExperimentMapper mapper) {
    return Preconditions.checkNotNull(
        instance.providesAbExperimentRepo(remoteConfig, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
