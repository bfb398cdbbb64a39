/*
 * Builds AvailableLoginMethodsErrorMapper objects for the Dagger graph, each constructed with a
 * RetryTimeMapper read from a stored provider. create wraps a provider in a new factory. get
 * resolves the provider and delegates to newInstance, which can also be called directly with a
 * ready RetryTimeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class AvailableLoginMethodsErrorMapper_Factory implements Factory<AvailableLoginMethodsErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public AvailableLoginMethodsErrorMapper_Factory(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public AvailableLoginMethodsErrorMapper get() {
    // The provider is read here, once per request, not when the factory is created.
    return newInstance(retryTimeMapperProvider.get());
  }

  public static AvailableLoginMethodsErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new AvailableLoginMethodsErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static AvailableLoginMethodsErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new AvailableLoginMethodsErrorMapper(retryTimeMapper);
  }
}
