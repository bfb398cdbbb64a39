/*
 * Builds InstallationTokenProxyFactoryImpl objects for Dagger from an AuthService provider and a
 * ServerConfig provider. The create method stores both. The get() method resolves them,
 * AuthService first, and passes them through newInstance to the constructor.
 */
package ru.torbetra.network.impl.token;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;

public final class InstallationTokenProxyFactoryImpl_Factory implements Factory<InstallationTokenProxyFactoryImpl> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public InstallationTokenProxyFactoryImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.authServiceProvider = authServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public InstallationTokenProxyFactoryImpl get() {
    // Both dependencies are fetched at call time, and a new InstallationTokenProxyFactoryImpl is
    // built on every call.
    return newInstance(authServiceProvider.get(), serverConfigProvider.get());
  }

  public static InstallationTokenProxyFactoryImpl_Factory create(
      Provider<AuthService> authServiceProvider, Provider<ServerConfig> serverConfigProvider) {
    return new InstallationTokenProxyFactoryImpl_Factory(authServiceProvider, serverConfigProvider);
  }

  public static InstallationTokenProxyFactoryImpl newInstance(AuthService authService,
      ServerConfig serverConfig) {
    return new InstallationTokenProxyFactoryImpl(authService, serverConfig);
  }
}
