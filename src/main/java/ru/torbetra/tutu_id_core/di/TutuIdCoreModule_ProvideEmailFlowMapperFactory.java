/*
 * Produces an EmailCodeFlowMapper by handing a RetryTimeMapper from its provider to
 * TutuIdCoreModule.provideEmailFlowMapper. Each get() call repeats both the lookup and the module
 * call.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.mapper.EmailCodeFlowMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TutuIdCoreModule_ProvideEmailFlowMapperFactory implements Factory<EmailCodeFlowMapper> {
  private final TutuIdCoreModule module;

  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TutuIdCoreModule_ProvideEmailFlowMapperFactory(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.module = module;
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public EmailCodeFlowMapper get() {
    return provideEmailFlowMapper(module, retryTimeMapperProvider.get());
  }

  public static TutuIdCoreModule_ProvideEmailFlowMapperFactory create(TutuIdCoreModule module,
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TutuIdCoreModule_ProvideEmailFlowMapperFactory(module, retryTimeMapperProvider);
  }

  public static EmailCodeFlowMapper provideEmailFlowMapper(TutuIdCoreModule instance,
      RetryTimeMapper retryTimeMapper) {
    // A null from the module method becomes a NullPointerException here rather than a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailFlowMapper(retryTimeMapper));
  }
}
