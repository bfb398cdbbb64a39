/*
 * Provides AuthorizationErrorMapperImpl objects to Dagger, each built around a RetryTimeMapper
 * from the stored provider. The constructor and create only store that provider. Each get resolves
 * it and passes the result to newInstance, so every call returns a new error mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

@SuppressWarnings("deprecation")
public final class AuthorizationErrorMapperImpl_Factory implements Factory<AuthorizationErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public AuthorizationErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public AuthorizationErrorMapperImpl get() {
    // The RetryTimeMapper is fetched per call, so whether mappers share one depends on how the
    // provider is bound.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static AuthorizationErrorMapperImpl_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new AuthorizationErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static AuthorizationErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new AuthorizationErrorMapperImpl(retryTimeMapper);
  }
}
