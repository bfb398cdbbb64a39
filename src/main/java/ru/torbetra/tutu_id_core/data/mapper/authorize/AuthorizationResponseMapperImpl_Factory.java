/*
 * Assembles AuthorizationResponseMapperImpl objects for Dagger from three providers: an
 * AuthorizationMapper for the success side, an AuthorizationErrorMapper for the error side, and a
 * Gson. The constructor and create only store the providers. get resolves each one and passes the
 * values in that order to newInstance, so each call yields a new response mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("deprecation")
public final class AuthorizationResponseMapperImpl_Factory implements Factory<AuthorizationResponseMapperImpl> {
  private final Provider<AuthorizationMapper> successMapperProvider;

  private final Provider<AuthorizationErrorMapper> errorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public AuthorizationResponseMapperImpl_Factory(
      Provider<AuthorizationMapper> successMapperProvider,
      Provider<AuthorizationErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    this.successMapperProvider = successMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthorizationResponseMapperImpl get() {
    // Each provider is asked for a value on every call. The argument order, success mapper, then
    // error mapper, then Gson, must match the constructor of AuthorizationResponseMapperImpl.
    return newInstance(successMapperProvider.get(), errorMapperProvider.get(), gsonProvider.get());
  }

  public static AuthorizationResponseMapperImpl_Factory create(
      Provider<AuthorizationMapper> successMapperProvider,
      Provider<AuthorizationErrorMapper> errorMapperProvider, Provider<Gson> gsonProvider) {
    return new AuthorizationResponseMapperImpl_Factory(successMapperProvider, errorMapperProvider, gsonProvider);
  }

  /**
   * Builds the mapper directly from ready values, without providers, so callers that already hold
   * the three dependencies can use it too.
   */
  public static AuthorizationResponseMapperImpl newInstance(AuthorizationMapper successMapper,
      AuthorizationErrorMapper errorMapper, Gson gson) {
    return new AuthorizationResponseMapperImpl(successMapper, errorMapper, gson);
  }
}
