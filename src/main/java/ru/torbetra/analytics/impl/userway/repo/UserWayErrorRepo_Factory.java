/*
 * Dagger factory that creates the error repository from a server config and an OkHttp client
 * factory. Each get() resolves both providers and passes them, config first, to newInstance, which
 * calls the repository constructor directly.
 */
package ru.torbetra.analytics.impl.userway.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class UserWayErrorRepo_Factory implements Factory<UserWayErrorRepo> {
  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public UserWayErrorRepo_Factory(Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public UserWayErrorRepo get() {
    // A new repository is built on each call; any sharing comes from how the providers are scoped.
    return newInstance(serverConfigProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static UserWayErrorRepo_Factory create(Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new UserWayErrorRepo_Factory(serverConfigProvider, okHttpClientFactoryProvider);
  }

  /**
   * Usable without providers when both dependencies already exist.
   */
  public static UserWayErrorRepo newInstance(ServerConfig serverConfig,
      OkHttpClientFactory okHttpClientFactory) {
    return new UserWayErrorRepo(serverConfig, okHttpClientFactory);
  }
}
