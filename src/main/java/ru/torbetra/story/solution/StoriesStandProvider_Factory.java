/*
 * Builds a StoriesStandProvider from a ServerConfig. get() reads the config provider and
 * constructs a new object on each call, and no instance is cached here.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.config.ServerConfig;

public final class StoriesStandProvider_Factory implements Factory<StoriesStandProvider> {
  private final Provider<ServerConfig> serverConfigProvider;

  public StoriesStandProvider_Factory(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public StoriesStandProvider get() {
    return newInstance(serverConfigProvider.get());
  }

  public static StoriesStandProvider_Factory create(Provider<ServerConfig> serverConfigProvider) {
    return new StoriesStandProvider_Factory(serverConfigProvider);
  }

  public static StoriesStandProvider newInstance(ServerConfig serverConfig) {
    // newInstance skips the provider, so a caller that already holds a ServerConfig can build one
    // directly.
    return new StoriesStandProvider(serverConfig);
  }
}
