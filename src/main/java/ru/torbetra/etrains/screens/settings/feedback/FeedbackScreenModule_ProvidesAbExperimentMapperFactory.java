/*
 * Supplies a BaseAbExperimentMapper by calling FeedbackScreenModule.providesAbExperimentMapper,
 * either through a Provider made by create() or directly through the static proxy. get() keeps
 * nothing between calls, so the module is asked again each time; the feedback component wraps this
 * factory in DoubleCheck to get a single instance.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;

public final class FeedbackScreenModule_ProvidesAbExperimentMapperFactory
    implements Factory<BaseAbExperimentMapper> {
  private final FeedbackScreenModule module;

  public FeedbackScreenModule_ProvidesAbExperimentMapperFactory(FeedbackScreenModule module) {
    this.module = module;
  }

  @Override
  public BaseAbExperimentMapper get() {
    return provideInstance(module);
  }

  public static BaseAbExperimentMapper provideInstance(FeedbackScreenModule module) {
    return proxyProvidesAbExperimentMapper(module);
  }

  public static FeedbackScreenModule_ProvidesAbExperimentMapperFactory create(
      FeedbackScreenModule module) {
    return new FeedbackScreenModule_ProvidesAbExperimentMapperFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the given message, rather than
   * a null handed on to a repo.
   */
  public static BaseAbExperimentMapper proxyProvidesAbExperimentMapper(
      FeedbackScreenModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAbExperimentMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
