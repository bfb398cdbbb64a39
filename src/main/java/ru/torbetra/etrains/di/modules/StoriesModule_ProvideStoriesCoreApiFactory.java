/*
 * Supplies StoriesFeatureCore.Api by handing a Context from its provider to
 * StoriesModule.provideStoriesCoreApi. get() resolves the Context and delegates to the static
 * provideStoriesCoreApi, which rejects a null result with NullPointerException.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.story.solution.StoriesFeatureCore;

public final class StoriesModule_ProvideStoriesCoreApiFactory implements Factory<StoriesFeatureCore.Api> {
  private final StoriesModule module;

  private final Provider<Context> contextProvider;

  public StoriesModule_ProvideStoriesCoreApiFactory(StoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoriesFeatureCore.Api get() {
    // No instance is kept here, so every get() call fetches the Context again and reaches the
    // module again.
    return provideStoriesCoreApi(module, contextProvider.get());
  }

  public static StoriesModule_ProvideStoriesCoreApiFactory create(StoriesModule module,
      Provider<Context> contextProvider) {
    return new StoriesModule_ProvideStoriesCoreApiFactory(module, contextProvider);
  }

  public static StoriesFeatureCore.Api provideStoriesCoreApi(StoriesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesCoreApi(context));
  }
}
