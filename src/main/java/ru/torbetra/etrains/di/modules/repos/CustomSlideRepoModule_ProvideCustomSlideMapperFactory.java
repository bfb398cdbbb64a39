/*
 * Dagger factory that yields ICustomSlideMapper by calling
 * CustomSlideRepoModule.provideCustomSlideMapper. It has no dependencies beyond the module it was
 * created with.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.customslide.ICustomSlideMapper;

public final class CustomSlideRepoModule_ProvideCustomSlideMapperFactory implements Factory<ICustomSlideMapper> {
  private final CustomSlideRepoModule module;

  public CustomSlideRepoModule_ProvideCustomSlideMapperFactory(CustomSlideRepoModule module) {
    this.module = module;
  }

  public static CustomSlideRepoModule_ProvideCustomSlideMapperFactory create(
      CustomSlideRepoModule module) {
    return new CustomSlideRepoModule_ProvideCustomSlideMapperFactory(module);
  }

  public static ICustomSlideMapper provideCustomSlideMapper(CustomSlideRepoModule instance) {
    // The static form lets code that already holds the module call it without a factory instance.
    // Either path rejects a null result through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomSlideMapper());
  }

  @Override
  public ICustomSlideMapper get() {
    return provideCustomSlideMapper(module);
  }
}
