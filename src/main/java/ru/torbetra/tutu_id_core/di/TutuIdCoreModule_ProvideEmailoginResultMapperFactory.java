/*
 * Returns the EmailLoginResultMapper produced by TutuIdCoreModule.provideEmailoginResultMapper,
 * which takes no dependencies.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.domain.delegate.mapper.EmailLoginResultMapper;

public final class TutuIdCoreModule_ProvideEmailoginResultMapperFactory implements Factory<EmailLoginResultMapper> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideEmailoginResultMapperFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public EmailLoginResultMapper get() {
    return provideEmailoginResultMapper(module);
  }

  public static TutuIdCoreModule_ProvideEmailoginResultMapperFactory create(
      TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideEmailoginResultMapperFactory(module);
  }

  public static EmailLoginResultMapper provideEmailoginResultMapper(TutuIdCoreModule instance) {
    // The module method runs once per call, and a null result causes checkNotNullFromProvides to
    // throw.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailoginResultMapper());
  }
}
