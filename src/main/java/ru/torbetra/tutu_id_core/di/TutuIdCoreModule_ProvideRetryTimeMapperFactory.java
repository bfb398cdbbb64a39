/*
 * Supplies the retry-time mapper by calling the module's provide method, which takes no inputs.
 * The reset-password flow mapper factory depends on it.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TutuIdCoreModule_ProvideRetryTimeMapperFactory implements Factory<RetryTimeMapper> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideRetryTimeMapperFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public RetryTimeMapper get() {
    return provideRetryTimeMapper(module);
  }

  public static TutuIdCoreModule_ProvideRetryTimeMapperFactory create(TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideRetryTimeMapperFactory(module);
  }

  public static RetryTimeMapper provideRetryTimeMapper(TutuIdCoreModule instance) {
    // If the module method returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryTimeMapper());
  }
}
