/*
 * Supplies AccountIdHeaderInterceptor objects through Dagger's Factory interface by pairing an
 * AuthHeadersProvider with an AuthService. The constructor only stores the two providers and
 * resolves neither of them. Only get() pulls one value from each provider and hands both to
 * newInstance.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.provider.AuthHeadersProvider;

public final class AccountIdHeaderInterceptor_Factory implements Factory<AccountIdHeaderInterceptor> {
  private final Provider<AuthHeadersProvider> authHeadersProvider;

  private final Provider<AuthService> authServiceProvider;

  public AccountIdHeaderInterceptor_Factory(Provider<AuthHeadersProvider> authHeadersProvider,
      Provider<AuthService> authServiceProvider) {
    this.authHeadersProvider = authHeadersProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Each call builds a new interceptor. The auth headers provider is resolved before the auth
   * service because Java evaluates arguments from left to right.
   */
  @Override
  public AccountIdHeaderInterceptor get() {
    return newInstance(authHeadersProvider.get(), authServiceProvider.get());
  }

  public static AccountIdHeaderInterceptor_Factory create(
      Provider<AuthHeadersProvider> authHeadersProvider,
      Provider<AuthService> authServiceProvider) {
    return new AccountIdHeaderInterceptor_Factory(authHeadersProvider, authServiceProvider);
  }

  public static AccountIdHeaderInterceptor newInstance(AuthHeadersProvider authHeadersProvider,
      AuthService authService) {
    return new AccountIdHeaderInterceptor(authHeadersProvider, authService);
  }
}
