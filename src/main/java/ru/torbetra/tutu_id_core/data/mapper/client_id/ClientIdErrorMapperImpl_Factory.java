/*
 * Dagger factory for ClientIdErrorMapperImpl. It stores a RetryTimeMapper provider and, on each
 * get, resolves it and passes the result to the constructor.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class ClientIdErrorMapperImpl_Factory implements Factory<ClientIdErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public ClientIdErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public ClientIdErrorMapperImpl get() {
    // The provider is queried on every call, so this factory never caches the RetryTimeMapper
    // itself.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static ClientIdErrorMapperImpl_Factory create(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new ClientIdErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static ClientIdErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new ClientIdErrorMapperImpl(retryTimeMapper);
  }
}
