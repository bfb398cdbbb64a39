/*
 * Supplies AuthHeaderInterceptorFactory objects through Dagger's Factory interface from an
 * AuthService and a SystemEnvironment. Both providers stay unresolved until get() runs, so
 * building this factory object touches neither dependency.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.network.api.auth.AuthService;

public final class AuthHeaderInterceptorFactory_Factory implements Factory<AuthHeaderInterceptorFactory> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<SystemEnvironment> systemEnvironmentProvider;

  public AuthHeaderInterceptorFactory_Factory(Provider<AuthService> authServiceProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider) {
    this.authServiceProvider = authServiceProvider;
    this.systemEnvironmentProvider = systemEnvironmentProvider;
  }

  /**
   * Resolves authServiceProvider first and systemEnvironmentProvider second, then returns a new
   * AuthHeaderInterceptorFactory on each call.
   */
  @Override
  public AuthHeaderInterceptorFactory get() {
    return newInstance(authServiceProvider.get(), systemEnvironmentProvider.get());
  }

  public static AuthHeaderInterceptorFactory_Factory create(
      Provider<AuthService> authServiceProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider) {
    return new AuthHeaderInterceptorFactory_Factory(authServiceProvider, systemEnvironmentProvider);
  }

  /**
   * Static path for callers that already hold both objects; the arguments are passed to the
   * constructor in this same order.
   */
  public static AuthHeaderInterceptorFactory newInstance(AuthService authService,
      SystemEnvironment systemEnvironment) {
    return new AuthHeaderInterceptorFactory(authService, systemEnvironment);
  }
}
