/*
 * Supplies a BaseAbExperimentMapper from StatModule. get passes to provideInstance, which passes
 * to proxyProvidesAbExperimentMapper, the one place where the module is called.
 */
package ru.torbetra.etrains.stat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.abexperiment.BaseAbExperimentMapper;

public final class StatModule_ProvidesAbExperimentMapperFactory implements Factory<BaseAbExperimentMapper> {
  private final StatModule module;

  public StatModule_ProvidesAbExperimentMapperFactory(StatModule module) {
    this.module = module;
  }

  @Override
  public BaseAbExperimentMapper get() {
    return provideInstance(module);
  }

  public static BaseAbExperimentMapper provideInstance(StatModule module) {
    return proxyProvidesAbExperimentMapper(module);
  }

  public static StatModule_ProvidesAbExperimentMapperFactory create(StatModule module) {
    return new StatModule_ProvidesAbExperimentMapperFactory(module);
  }

  public static BaseAbExperimentMapper proxyProvidesAbExperimentMapper(StatModule instance) {
    // A null mapper from the module throws NullPointerException here rather than being handed on
    // to whoever asked for it.
    return Preconditions.checkNotNull(instance.providesAbExperimentMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
