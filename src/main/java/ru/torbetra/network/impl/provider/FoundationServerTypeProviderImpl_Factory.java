/*
 * Builds FoundationServerTypeProviderImpl objects for Dagger from a ServerConfig provider. The
 * create method stores the provider, and get() resolves it and passes the config to the
 * constructor through newInstance.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.config.ServerConfig;

public final class FoundationServerTypeProviderImpl_Factory implements Factory<FoundationServerTypeProviderImpl> {
  private final Provider<ServerConfig> serverConfigProvider;

  public FoundationServerTypeProviderImpl_Factory(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public FoundationServerTypeProviderImpl get() {
    // The ServerConfig is read from its provider on every call, so each result gets whatever
    // config that provider hands out then.
    return newInstance(serverConfigProvider.get());
  }

  public static FoundationServerTypeProviderImpl_Factory create(
      Provider<ServerConfig> serverConfigProvider) {
    return new FoundationServerTypeProviderImpl_Factory(serverConfigProvider);
  }

  public static FoundationServerTypeProviderImpl newInstance(ServerConfig serverConfig) {
    return new FoundationServerTypeProviderImpl(serverConfig);
  }
}
