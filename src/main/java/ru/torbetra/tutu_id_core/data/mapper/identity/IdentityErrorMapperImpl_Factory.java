/*
 * Supplies IdentityErrorMapperImpl objects to Dagger's object graph, building each one around a
 * RetryTimeMapper taken from a stored provider. Callers get the factory through create, then call
 * get once for each mapper they need. newInstance lets code that already holds a RetryTimeMapper
 * skip the provider.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class IdentityErrorMapperImpl_Factory implements Factory<IdentityErrorMapperImpl> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public IdentityErrorMapperImpl_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public IdentityErrorMapperImpl get() {
    // The RetryTimeMapper is resolved here, on each request, so nothing is read from the provider
    // while the factory is only being wired.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static IdentityErrorMapperImpl_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new IdentityErrorMapperImpl_Factory(retryTimeMapperProvider);
  }

  public static IdentityErrorMapperImpl newInstance(RetryTimeMapper retryTimeMapper) {
    return new IdentityErrorMapperImpl(retryTimeMapper);
  }
}
