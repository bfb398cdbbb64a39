/*
 * Creates AppPrefs objects, each wrapping a SharedPreferences taken from the injected provider.
 * create() wires in the provider, and newInstance lets callers pass preferences directly.
 */
package ru.torbetra.etrains.app.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppPrefs_Factory implements Factory<AppPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppPrefs_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPrefs get() {
    // The provider is asked at each call, so each AppPrefs wraps whatever SharedPreferences that
    // provider returns at that moment.
    return newInstance(preferencesProvider.get());
  }

  public static AppPrefs_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AppPrefs_Factory(preferencesProvider);
  }

  public static AppPrefs newInstance(SharedPreferences preferences) {
    return new AppPrefs(preferences);
  }
}
