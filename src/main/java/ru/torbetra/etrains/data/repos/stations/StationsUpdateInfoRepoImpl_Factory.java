/*
 * Builds StationsUpdateInfoRepoImpl objects from a single SharedPreferences provider; create wraps
 * the provider, get resolves it and newInstance calls the constructor.
 */
package ru.torbetra.etrains.data.repos.stations;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StationsUpdateInfoRepoImpl_Factory implements
    Factory<StationsUpdateInfoRepoImpl> {
  private final Provider<SharedPreferences> prefsProvider;

  public StationsUpdateInfoRepoImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StationsUpdateInfoRepoImpl get() {
    // Resolves the preferences on each call and returns a new repo; which preferences file is used
    // depends on the provider.
    return newInstance(prefsProvider.get());
  }

  public static StationsUpdateInfoRepoImpl_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new StationsUpdateInfoRepoImpl_Factory(prefsProvider);
  }

  public static StationsUpdateInfoRepoImpl newInstance(
      SharedPreferences prefs) {
    return new StationsUpdateInfoRepoImpl(prefs);
  }
}
