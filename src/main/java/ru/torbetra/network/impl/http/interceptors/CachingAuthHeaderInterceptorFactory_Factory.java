/*
 * Supplies CachingAuthHeaderInterceptorFactory objects through Dagger's Factory interface. The
 * single AuthService is resolved when get() is called, not when this factory is built.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;

public final class CachingAuthHeaderInterceptorFactory_Factory implements Factory<CachingAuthHeaderInterceptorFactory> {
  private final Provider<AuthService> authServiceProvider;

  public CachingAuthHeaderInterceptorFactory_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public CachingAuthHeaderInterceptorFactory get() {
    return newInstance(authServiceProvider.get());
  }

  /**
   * Only wraps the provider and resolves nothing, so it can be called before the AuthService
   * itself is available.
   */
  public static CachingAuthHeaderInterceptorFactory_Factory create(
      Provider<AuthService> authServiceProvider) {
    return new CachingAuthHeaderInterceptorFactory_Factory(authServiceProvider);
  }

  public static CachingAuthHeaderInterceptorFactory newInstance(AuthService authService) {
    return new CachingAuthHeaderInterceptorFactory(authService);
  }
}
