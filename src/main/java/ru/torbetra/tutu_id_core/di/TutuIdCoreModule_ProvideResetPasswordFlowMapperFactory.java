/*
 * Builds the reset-password flow mapper, which depends only on the retry-time mapper. get()
 * resolves that mapper from its provider and passes it to the module's provide method, then
 * rejects a null result. The retry-time mapper comes from its own module-backed factory.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.ResetPasswordFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TutuIdCoreModule_ProvideResetPasswordFlowMapperFactory implements Factory<ResetPasswordFlowMapper> {
  private final TutuIdCoreModule module;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TutuIdCoreModule_ProvideResetPasswordFlowMapperFactory(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.module = module;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ResetPasswordFlowMapper get() {
    // The retry-time mapper is fetched again on every call, because this factory stores no mapper
    // of its own.
    return provideResetPasswordFlowMapper(module, retryTimeMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideResetPasswordFlowMapperFactory create(
      TutuIdCoreModule module, Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TutuIdCoreModule_ProvideResetPasswordFlowMapperFactory(module, retryTimeMapperProvider);
  }

  public static ResetPasswordFlowMapper provideResetPasswordFlowMapper(TutuIdCoreModule instance,
      RetryTimeMapper retryTimeMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordFlowMapper(retryTimeMapper));
  }
}
