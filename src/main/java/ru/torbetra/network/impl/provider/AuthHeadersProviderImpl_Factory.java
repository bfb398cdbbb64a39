/*
 * Supplies AuthHeadersProviderImpl objects for Dagger by resolving an AuthService provider on each
 * get() and passing it to the constructor through newInstance.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;

public final class AuthHeadersProviderImpl_Factory implements Factory<AuthHeadersProviderImpl> {
  private final Provider<AuthService> authServiceProvider;

  public AuthHeadersProviderImpl_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthHeadersProviderImpl get() {
    // The AuthService is fetched at this moment rather than when the factory is made.
    return newInstance(authServiceProvider.get());
  }

  public static AuthHeadersProviderImpl_Factory create(
      Provider<AuthService> authServiceProvider) {
    return new AuthHeadersProviderImpl_Factory(authServiceProvider);
  }

  public static AuthHeadersProviderImpl newInstance(AuthService authService) {
    return new AuthHeadersProviderImpl(authService);
  }
}
