/*
 * Dagger factory for ChallengeErrorMapperImpl. It keeps a provider of RetryTimeMapper and, on each
 * get, takes one RetryTimeMapper from it and passes it to the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class ChallengeErrorMapperImpl_Factory implements Factory<ChallengeErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ChallengeErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ChallengeErrorMapperImpl get() {
    // A RetryTimeMapper is requested from the provider on every call, so whether calls share one
    // depends on the provider, not on this factory.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static ChallengeErrorMapperImpl_Factory create(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ChallengeErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static ChallengeErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new ChallengeErrorMapperImpl(retryTimeMapper);
  }
}
