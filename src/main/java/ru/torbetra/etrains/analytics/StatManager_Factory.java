/*
 * Builds StatManager objects: get pulls one StatPreferences, one BaseTracker and one
 * AppInstallInfoProvider from the held providers and passes them to newInstance, which calls the
 * constructor. create wraps three providers into a factory, while newInstance serves callers that
 * already hold the three objects. Each get call builds a new StatManager; whether its inputs are
 * shared depends on how the passed providers behave.
 */
package ru.torbetra.etrains.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

public final class StatManager_Factory implements Factory<StatManager> {
  private final Provider<StatPreferences> statPreferencesProvider;

  private final Provider<BaseTracker> trackerProvider;

  private final Provider<AppInstallInfoProvider> appInstallInfoProvider;

  public StatManager_Factory(Provider<StatPreferences> statPreferencesProvider,
      Provider<BaseTracker> trackerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    this.statPreferencesProvider = statPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.appInstallInfoProvider = appInstallInfoProvider;
  }

  @Override
  public StatManager get() {
    // Providers are read here, not in the constructor, so the dependencies are resolved only when
    // a StatManager is requested.
    return newInstance(statPreferencesProvider.get(), trackerProvider.get(), appInstallInfoProvider.get());
  }

  public static StatManager_Factory create(
      Provider<StatPreferences> statPreferencesProvider,
      Provider<BaseTracker> trackerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    return new StatManager_Factory(statPreferencesProvider, trackerProvider, appInstallInfoProvider);
  }

  public static StatManager newInstance(StatPreferences statPreferences, BaseTracker tracker,
      AppInstallInfoProvider appInstallInfoProvider) {
    return new StatManager(statPreferences, tracker, appInstallInfoProvider);
  }
}
