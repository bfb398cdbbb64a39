/*
 * Supplies the in-memory cache for the email-code registration flow by calling the module's
 * provide method. The factory keeps only the module, so each get() asks the module again. Whether
 * the same cache object comes back each time is decided by that module method, not here.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.datasource.internal.EmailCodeRegistrationFlowInMemoryCache;

public final class TutuIdCoreModule_ProvideRegistrationEmailFlowInMemoryCacheFactory implements Factory<EmailCodeRegistrationFlowInMemoryCache> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideRegistrationEmailFlowInMemoryCacheFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public EmailCodeRegistrationFlowInMemoryCache get() {
    return provideRegistrationEmailFlowInMemoryCache(module);
  }

  public static TutuIdCoreModule_ProvideRegistrationEmailFlowInMemoryCacheFactory create(
      TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideRegistrationEmailFlowInMemoryCacheFactory(module);
  }

  public static EmailCodeRegistrationFlowInMemoryCache provideRegistrationEmailFlowInMemoryCache(
      TutuIdCoreModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on to whoever asked for the cache.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationEmailFlowInMemoryCache());
  }
}
