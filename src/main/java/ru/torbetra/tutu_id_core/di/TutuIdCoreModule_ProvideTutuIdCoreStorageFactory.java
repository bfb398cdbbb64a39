/*
 * Creates the TutuIdCoreStorage from a Context and a BaseUrlProvider by resolving both providers
 * in get and passing them to TutuIdCoreModule.provideTutuIdCoreStorage. The static provide method
 * adds the null check and can be called directly with ready instances.
 */
package ru.torbetra.tutu_id_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdCoreStorage;

public final class TutuIdCoreModule_ProvideTutuIdCoreStorageFactory implements Factory<TutuIdCoreStorage> {
  private final TutuIdCoreModule module;

  private final Provider<Context> contextProvider;

  /**
   * Unlike the other field, this name has no Provider suffix, but it holds a provider of
   * BaseUrlProvider, not a BaseUrlProvider itself.
   */
  private final Provider<BaseUrlProvider> baseUrlProvider;

  public TutuIdCoreModule_ProvideTutuIdCoreStorageFactory(TutuIdCoreModule module,
      Provider<Context> contextProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public TutuIdCoreStorage get() {
    // Context is resolved first, then the base URL provider, and every call invokes the module
    // again.
    return provideTutuIdCoreStorage(module, contextProvider.get(), baseUrlProvider.get());
  }

  public static TutuIdCoreModule_ProvideTutuIdCoreStorageFactory create(TutuIdCoreModule module,
      Provider<Context> contextProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    return new TutuIdCoreModule_ProvideTutuIdCoreStorageFactory(module, contextProvider, baseUrlProvider);
  }

  public static TutuIdCoreStorage provideTutuIdCoreStorage(TutuIdCoreModule instance,
      Context context, BaseUrlProvider baseUrlProvider) {
    // Throws NullPointerException rather than returning a null storage.
    return Preconditions.checkNotNullFromProvides(instance.provideTutuIdCoreStorage(context, baseUrlProvider));
  }
}
