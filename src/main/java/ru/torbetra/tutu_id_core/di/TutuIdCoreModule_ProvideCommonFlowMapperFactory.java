/*
 * Produces a CommonFlowMapper by handing a RetryTimeMapper from its provider to the module's
 * provideCommonFlowMapper, with a fresh call on each get().
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TutuIdCoreModule_ProvideCommonFlowMapperFactory implements Factory<CommonFlowMapper> {
  private final TutuIdCoreModule module;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TutuIdCoreModule_ProvideCommonFlowMapperFactory(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.module = module;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public CommonFlowMapper get() {
    // The RetryTimeMapper is requested again on every call, so the mapper shares a RetryTimeMapper
    // with other users only if that provider hands out one instance.
    return provideCommonFlowMapper(module, retryTimeMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideCommonFlowMapperFactory create(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TutuIdCoreModule_ProvideCommonFlowMapperFactory(module, retryTimeMapperProvider);
  }

  public static CommonFlowMapper provideCommonFlowMapper(TutuIdCoreModule instance,
      RetryTimeMapper retryTimeMapper) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonFlowMapper(retryTimeMapper));
  }
}
