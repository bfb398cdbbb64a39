/*
 * Supplies a NativeFlowMapper, built by TutuIdCoreModule.provideNativeFlowMapper from a
 * RetryTimeMapper that get() pulls from its provider on each call. No instance is kept here, so
 * every get() calls the module method again.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.NativeFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TutuIdCoreModule_ProvideNativeFlowMapperFactory implements Factory<NativeFlowMapper> {
  private final TutuIdCoreModule module;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TutuIdCoreModule_ProvideNativeFlowMapperFactory(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.module = module;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public NativeFlowMapper get() {
    return provideNativeFlowMapper(module, retryTimeMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideNativeFlowMapperFactory create(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TutuIdCoreModule_ProvideNativeFlowMapperFactory(module, retryTimeMapperProvider);
  }

  public static NativeFlowMapper provideNativeFlowMapper(TutuIdCoreModule instance,
      RetryTimeMapper retryTimeMapper) {
    // The module's result is null-checked before it is returned, so a null mapper raises a
    // NullPointerException instead of reaching whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeFlowMapper(retryTimeMapper));
  }
}
