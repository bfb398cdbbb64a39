/*
 * Builds ServerConfigImpl for Dagger from SharedPreferences and a CustomServerEndpoints. get
 * resolves the preferences first and the endpoints second, then passes both to newInstance, which
 * calls the constructor. When the endpoints provider is backed by CustomServerEndpoints_Factory,
 * each get also builds a new CustomServerEndpoints, since neither factory caches.
 */
package ru.torbetra.network.impl.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class ServerConfigImpl_Factory implements Factory<ServerConfigImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CustomServerEndpoints> customEndpointsProvider;

  public ServerConfigImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CustomServerEndpoints> customEndpointsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.customEndpointsProvider = customEndpointsProvider;
  }

  @Override
  public ServerConfigImpl get() {
    return newInstance(preferencesProvider.get(), customEndpointsProvider.get());
  }

  public static ServerConfigImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<CustomServerEndpoints> customEndpointsProvider) {
    return new ServerConfigImpl_Factory(preferencesProvider, customEndpointsProvider);
  }

  public static ServerConfigImpl newInstance(SharedPreferences preferences,
      CustomServerEndpoints customEndpoints) {
    return new ServerConfigImpl(preferences, customEndpoints);
  }
}
