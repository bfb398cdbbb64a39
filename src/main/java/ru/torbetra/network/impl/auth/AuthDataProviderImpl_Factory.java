/*
 * Builds AuthDataProviderImpl for Dagger. get resolves the AuthService from its provider and
 * passes it to newInstance, which calls the constructor, so each get yields a new object. create
 * wraps a given provider.
 */
package ru.torbetra.network.impl.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;

@SuppressWarnings("ALL")
public final class AuthDataProviderImpl_Factory implements Factory<AuthDataProviderImpl> {
  private final Provider<AuthService> authServiceProvider;

  public AuthDataProviderImpl_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthDataProviderImpl get() {
    return newInstance(authServiceProvider.get());
  }

  public static AuthDataProviderImpl_Factory create(
      Provider<AuthService> authServiceProvider) {
    return new AuthDataProviderImpl_Factory(authServiceProvider);
  }

  public static AuthDataProviderImpl newInstance(AuthService authService) {
    return new AuthDataProviderImpl(authService);
  }
}
