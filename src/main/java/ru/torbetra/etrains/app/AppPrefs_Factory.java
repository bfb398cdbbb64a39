/*
 * Builds AppPrefs around a SharedPreferences taken from a provider. get() fetches the preferences
 * on each call and passes them to the AppPrefs constructor, while newAppPrefs builds one directly
 * from a preferences object already at hand.
 */
package ru.torbetra.etrains.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefs_Factory implements Factory<AppPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppPrefs_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppPrefs get() {
    return provideInstance(preferencesProvider);
  }

  public static AppPrefs provideInstance(Provider<SharedPreferences> preferencesProvider) {
    // No null check here, since a constructor cannot yield null.
    return new AppPrefs(preferencesProvider.get());
  }

  public static AppPrefs_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AppPrefs_Factory(preferencesProvider);
  }

  public static AppPrefs newAppPrefs(SharedPreferences preferences) {
    return new AppPrefs(preferences);
  }
}
