/*
 * Supplies a StoriesSolutionIO from StoriesModule.provideStoriesSolutionIO, which takes no inputs,
 * so the module instance is the only state this factory holds. Each get() calls the module again,
 * and a null result throws NullPointerException.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesModule_ProvideStoriesSolutionIOFactory implements Factory<StoriesSolutionIO> {
  private final StoriesModule module;

  public StoriesModule_ProvideStoriesSolutionIOFactory(StoriesModule module) {
    this.module = module;
  }

  @Override
  public StoriesSolutionIO get() {
    return provideStoriesSolutionIO(module);
  }

  public static StoriesModule_ProvideStoriesSolutionIOFactory create(StoriesModule module) {
    return new StoriesModule_ProvideStoriesSolutionIOFactory(module);
  }

  public static StoriesSolutionIO provideStoriesSolutionIO(StoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesSolutionIO());
  }
}
