/*
 * Builds ConfigStorageImpl objects for Dagger from a SharedPreferences and a Gson that are
 * supplied through providers. create wraps the two providers. get asks each provider for its
 * current value and hands both to newInstance, which calls the constructor directly.
 */
package ru.torbetra.appconfig.impl.data;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigStorageImpl_Factory implements Factory<ConfigStorageImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigStorageImpl_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigStorageImpl get() {
    // Both providers are queried on every call, so each get yields a new ConfigStorageImpl unless
    // the providers themselves cache their values.
    return ConfigStorageImpl_Factory.newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static ConfigStorageImpl_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new ConfigStorageImpl_Factory(prefsProvider, gsonProvider);
  }

  public static ConfigStorageImpl newInstance(SharedPreferences prefs, Gson gson) {
    return new ConfigStorageImpl(prefs, gson);
  }
}
