/*
 * Hands out the EmailCodeLoginFlowInMemoryCache returned by
 * TutuIdCoreModule.provideLoginEmailFlowInMemoryCache. There are no dependencies to resolve.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.datasource.internal.EmailCodeLoginFlowInMemoryCache;

public final class TutuIdCoreModule_ProvideLoginEmailFlowInMemoryCacheFactory implements Factory<EmailCodeLoginFlowInMemoryCache> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideLoginEmailFlowInMemoryCacheFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public EmailCodeLoginFlowInMemoryCache get() {
    // Every call goes back to the module. Whether callers share one cache therefore depends on
    // what the module method returns, not on this class.
    return provideLoginEmailFlowInMemoryCache(module);
  }

  public static TutuIdCoreModule_ProvideLoginEmailFlowInMemoryCacheFactory create(
      TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideLoginEmailFlowInMemoryCacheFactory(module);
  }

  public static EmailCodeLoginFlowInMemoryCache provideLoginEmailFlowInMemoryCache(
      TutuIdCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginEmailFlowInMemoryCache());
  }
}
