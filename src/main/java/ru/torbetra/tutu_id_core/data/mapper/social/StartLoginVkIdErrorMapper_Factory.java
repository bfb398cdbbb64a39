/*
 * Builds StartLoginVkIdErrorMapper instances, each given the RetryTimeMapper that the single
 * stored provider returns at the moment get is called.
 */
package ru.torbetra.tutu_id_core.data.mapper.social;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class StartLoginVkIdErrorMapper_Factory implements Factory<StartLoginVkIdErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public StartLoginVkIdErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public StartLoginVkIdErrorMapper get() {
    // A new mapper is created on every call; separate mappers share one RetryTimeMapper only if
    // the provider returns the same object each time.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static StartLoginVkIdErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new StartLoginVkIdErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static StartLoginVkIdErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new StartLoginVkIdErrorMapper(retryTimeMapper);
  }
}
