/*
 * Exposes AuthServiceImpl under the AuthService interface. get takes the implementation from its
 * provider and passes it through NetworkModule.Companion.provideAuthService. Consumers that ask
 * for AuthService receive that result.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.impl.auth.AuthServiceImpl;

public final class NetworkModule_Companion_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<AuthServiceImpl> implProvider;

  public NetworkModule_Companion_ProvideAuthServiceFactory(Provider<AuthServiceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(implProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthServiceFactory create(
      Provider<AuthServiceImpl> implProvider) {
    return new NetworkModule_Companion_ProvideAuthServiceFactory(implProvider);
  }

  public static AuthService provideAuthService(AuthServiceImpl impl) {
    // Fails with a NullPointerException if the module method yields null instead of a service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthService(impl));
  }
}
