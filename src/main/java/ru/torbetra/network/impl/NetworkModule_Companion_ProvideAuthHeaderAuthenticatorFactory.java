/*
 * Supplies the AuthHeaderAuthenticator to the Dagger graph. get takes an AuthService from its
 * provider and passes it to NetworkModule.Companion.provideAuthHeaderAuthenticator. create wraps
 * the provider for wiring. The static provide method can also be called directly with a ready
 * service.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator;
import ru.torbetra.network.api.auth.AuthService;

public final class NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory implements Factory<AuthHeaderAuthenticator> {
  private final Provider<AuthService> authServiceProvider;

  public NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory(
      Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthHeaderAuthenticator get() {
    return provideAuthHeaderAuthenticator(authServiceProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory create(
      Provider<AuthService> authServiceProvider) {
    return new NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory(authServiceProvider);
  }

  public static AuthHeaderAuthenticator provideAuthHeaderAuthenticator(AuthService authService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // Code that injects the authenticator therefore never receives null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthHeaderAuthenticator(authService));
  }
}
