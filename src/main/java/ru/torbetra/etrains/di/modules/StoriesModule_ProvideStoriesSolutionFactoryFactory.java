/*
 * Supplies a StoriesSolutionFactory by passing a Context and a StoriesSolutionIO, each from its
 * own provider, to StoriesModule.provideStoriesSolutionFactory.
 * StoriesModule_ProvideStoriesSolutionIOFactory produces the same StoriesSolutionIO type, so this
 * factory may depend on however that binding is wired. The static method throws
 * NullPointerException if the module returns null.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.story.solution.StoriesSolutionFactory;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesModule_ProvideStoriesSolutionFactoryFactory implements Factory<StoriesSolutionFactory> {
  private final StoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StoriesSolutionIO> solutionIOProvider;

  public StoriesModule_ProvideStoriesSolutionFactoryFactory(StoriesModule module,
      Provider<Context> contextProvider, Provider<StoriesSolutionIO> solutionIOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.solutionIOProvider = solutionIOProvider;
  }

  @Override
  public StoriesSolutionFactory get() {
    // The Context is resolved before the StoriesSolutionIO. Both are fetched again on every call.
    return provideStoriesSolutionFactory(module, contextProvider.get(), solutionIOProvider.get());
  }

  public static StoriesModule_ProvideStoriesSolutionFactoryFactory create(StoriesModule module,
      Provider<Context> contextProvider, Provider<StoriesSolutionIO> solutionIOProvider) {
    return new StoriesModule_ProvideStoriesSolutionFactoryFactory(module, contextProvider, solutionIOProvider);
  }

  public static StoriesSolutionFactory provideStoriesSolutionFactory(StoriesModule instance,
      Context context, StoriesSolutionIO solutionIO) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesSolutionFactory(context, solutionIO));
  }
}
