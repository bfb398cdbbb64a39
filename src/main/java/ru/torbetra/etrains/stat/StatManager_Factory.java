/*
 * Creates StatManager objects from three providers: preferences, tracker and install info.
 * create() and the constructor only store the providers. Each get() reads a current value from
 * every provider and builds a new StatManager, so this class caches nothing.
 */
package ru.torbetra.etrains.stat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Providers are read in constructor order on every call. If they are memoized upstream,
    // successive StatManagers share those dependencies.
    return newInstance(statPreferencesProvider.get(), trackerProvider.get(), appInstallInfoProvider.get());
  }

  public static StatManager_Factory create(Provider<StatPreferences> statPreferencesProvider,
      Provider<BaseTracker> trackerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    return new StatManager_Factory(statPreferencesProvider, trackerProvider, appInstallInfoProvider);
  }

  // Builds a StatManager directly from ready values, bypassing the providers.
  public static StatManager newInstance(StatPreferences statPreferences, BaseTracker tracker,
      AppInstallInfoProvider appInstallInfoProvider) {
    return new StatManager(statPreferences, tracker, appInstallInfoProvider);
  }
}
