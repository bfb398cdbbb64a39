/*
 * Builds LogoutResponseMapper objects from a LogoutErrorMapper and a Gson instance, each taken
 * from a stored provider. Unlike the identity and login-method response factories, this one
 * involves no success mapper. get reads the error-mapper provider before the Gson provider, and
 * newInstance hands both to the constructor in that order.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutResponseMapper_Factory implements Factory<LogoutResponseMapper> {
  private final Provider<LogoutErrorMapper> logoutErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public LogoutResponseMapper_Factory(Provider<LogoutErrorMapper> logoutErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.logoutErrorMapperProvider = logoutErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LogoutResponseMapper get() {
    return newInstance(logoutErrorMapperProvider.get(), gsonProvider.get());
  }

  public static LogoutResponseMapper_Factory create(
      Provider<LogoutErrorMapper> logoutErrorMapperProvider, Provider<Gson> gsonProvider) {
    return new LogoutResponseMapper_Factory(logoutErrorMapperProvider, gsonProvider);
  }

  public static LogoutResponseMapper newInstance(LogoutErrorMapper logoutErrorMapper, Gson gson) {
    return new LogoutResponseMapper(logoutErrorMapper, gson);
  }
}
