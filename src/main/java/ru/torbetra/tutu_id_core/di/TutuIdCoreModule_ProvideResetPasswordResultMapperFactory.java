/*
 * Supplies the reset-password result mapper by calling the module's provide method, which takes no
 * dependencies. The reset-password delegate factory above consumes this mapper.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.domain.delegate.mapper.ResetPasswordResultMapper;

public final class TutuIdCoreModule_ProvideResetPasswordResultMapperFactory implements Factory<ResetPasswordResultMapper> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideResetPasswordResultMapperFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordResultMapper get() {
    return provideResetPasswordResultMapper(module);
  }

  public static TutuIdCoreModule_ProvideResetPasswordResultMapperFactory create(
      TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideResetPasswordResultMapperFactory(module);
  }

  public static ResetPasswordResultMapper provideResetPasswordResultMapper(TutuIdCoreModule instance) {
    // If the module method returns null, this throws a NullPointerException so null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordResultMapper());
  }
}
