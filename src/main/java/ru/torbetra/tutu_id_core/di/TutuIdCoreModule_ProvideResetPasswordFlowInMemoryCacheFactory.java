/*
 * Supplies the in-memory cache for the reset-password flow by calling the module's provide method.
 * The factory holds no cache of its own, so whether repeated get() calls share one cache depends
 * on the module method. The reset-password repo factory below takes this cache as an input.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache;

public final class TutuIdCoreModule_ProvideResetPasswordFlowInMemoryCacheFactory implements Factory<ResetPasswordFlowInMemoryCache> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideResetPasswordFlowInMemoryCacheFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordFlowInMemoryCache get() {
    return provideResetPasswordFlowInMemoryCache(module);
  }

  public static TutuIdCoreModule_ProvideResetPasswordFlowInMemoryCacheFactory create(
      TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideResetPasswordFlowInMemoryCacheFactory(module);
  }

  public static ResetPasswordFlowInMemoryCache provideResetPasswordFlowInMemoryCache(
      TutuIdCoreModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordFlowInMemoryCache());
  }
}
