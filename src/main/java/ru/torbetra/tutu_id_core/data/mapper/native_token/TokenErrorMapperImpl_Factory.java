/*
 * Builds TokenErrorMapperImpl objects for dependency injection and keeps a provider for the one
 * RetryTimeMapper they need. Each get call asks that provider for a value and passes it to
 * newInstance, so every call returns a new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class TokenErrorMapperImpl_Factory implements Factory<TokenErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public TokenErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public TokenErrorMapperImpl get() {
    // Whether mappers share one RetryTimeMapper depends on how the provider is scoped.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static TokenErrorMapperImpl_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new TokenErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static TokenErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new TokenErrorMapperImpl(retryTimeMapper);
  }
}
