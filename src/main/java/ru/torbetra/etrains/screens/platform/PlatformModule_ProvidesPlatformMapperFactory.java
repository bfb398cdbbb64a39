/*
 * Supplies a BasePlatformMapper by calling PlatformModule.providesPlatformMapper. That method
 * needs no inputs, so the only state kept is the module itself.
 */
package ru.torbetra.etrains.screens.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.platforms.BasePlatformMapper;

public final class PlatformModule_ProvidesPlatformMapperFactory implements Factory<BasePlatformMapper> {
  private final PlatformModule module;

  public PlatformModule_ProvidesPlatformMapperFactory(PlatformModule module) {
    this.module = module;
  }

  @Override
  public BasePlatformMapper get() {
    return providesPlatformMapper(module);
  }

  public static PlatformModule_ProvidesPlatformMapperFactory create(PlatformModule module) {
    return new PlatformModule_ProvidesPlatformMapperFactory(module);
  }

  public static BasePlatformMapper providesPlatformMapper(PlatformModule instance) {
    // The null check turns a null result from the module into a NullPointerException at the point
    // where the mapper is provided.
    return Preconditions.checkNotNullFromProvides(instance.providesPlatformMapper());
  }
}
