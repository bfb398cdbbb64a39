/*
 * Dagger factory that builds a new FactualPrefs from a SharedPreferences taken from its provider
 * on each get call. newInstance can reach the package-private @Inject constructor because this
 * class sits in the same package.
 */
package ru.torbetra.etrains.data.models.response.factualschedule;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FactualPrefs_Factory implements Factory<FactualPrefs> {
  private final Provider<SharedPreferences> preferencesProvider;

  public FactualPrefs_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FactualPrefs get() {
    // The preferences are fetched per call, and nothing is cached here, so each call gives a
    // distinct FactualPrefs.
    return newInstance(preferencesProvider.get());
  }

  public static FactualPrefs_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new FactualPrefs_Factory(preferencesProvider);
  }

  public static FactualPrefs newInstance(SharedPreferences preferences) {
    return new FactualPrefs(preferences);
  }
}
