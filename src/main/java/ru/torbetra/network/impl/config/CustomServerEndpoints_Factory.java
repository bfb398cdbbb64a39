/*
 * Builds CustomServerEndpoints for Dagger around a SharedPreferences instance. get resolves the
 * preferences from the stored provider and hands them to newInstance, which calls the constructor.
 * create wraps a provider. No instance is cached, so each get creates a fresh object.
 */
package ru.torbetra.network.impl.config;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class CustomServerEndpoints_Factory implements Factory<CustomServerEndpoints> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CustomServerEndpoints_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomServerEndpoints get() {
    return newInstance(preferencesProvider.get());
  }

  public static CustomServerEndpoints_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CustomServerEndpoints_Factory(preferencesProvider);
  }

  public static CustomServerEndpoints newInstance(SharedPreferences preferences) {
    return new CustomServerEndpoints(preferences);
  }
}
