/*
 * Supplies LogoutErrorMapper objects, each built around a RetryTimeMapper taken from a provider
 * that the factory holds. get resolves that provider on every call and forwards the result to
 * newInstance. newInstance can also be called directly when a RetryTimeMapper is already at hand.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;

public final class LogoutErrorMapper_Factory implements Factory<LogoutErrorMapper> {
  private final Provider<RetryTimeMapper> retryTimeMapperProvider;

  public LogoutErrorMapper_Factory(Provider<RetryTimeMapper> retryTimeMapperProvider) {
    this.retryTimeMapperProvider = retryTimeMapperProvider;
  }

  @Override
  public LogoutErrorMapper get() {
    return newInstance(retryTimeMapperProvider.get());
  }

  public static LogoutErrorMapper_Factory create(
      Provider<RetryTimeMapper> retryTimeMapperProvider) {
    return new LogoutErrorMapper_Factory(retryTimeMapperProvider);
  }

  public static LogoutErrorMapper newInstance(RetryTimeMapper retryTimeMapper) {
    return new LogoutErrorMapper(retryTimeMapper);
  }
}
