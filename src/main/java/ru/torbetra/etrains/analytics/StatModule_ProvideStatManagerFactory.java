/*
 * Supplies the abstract BaseStatManager through StatModule.provideStatManager instead of a
 * constructor, leaving the choice of concrete object to the module method. get resolves
 * StatPreferences, BaseTracker and AppInstallInfoProvider from their providers in that order and
 * hands them, with the module, to the static provideStatManager. It takes the same three inputs as
 * StatManager_Factory but returns the base type and null-checks the result.
 */
package ru.torbetra.etrains.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

public final class StatModule_ProvideStatManagerFactory implements Factory<BaseStatManager> {
  private final StatModule module;

  private final Provider<StatPreferences> statPreferencesProvider;

  private final Provider<BaseTracker> trackerProvider;

  private final Provider<AppInstallInfoProvider> appInstallInfoProvider;

  public StatModule_ProvideStatManagerFactory(StatModule module,
      Provider<StatPreferences> statPreferencesProvider, Provider<BaseTracker> trackerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    this.module = module;
    this.statPreferencesProvider = statPreferencesProvider;
    this.trackerProvider = trackerProvider;
    this.appInstallInfoProvider = appInstallInfoProvider;
  }

  @Override
  public BaseStatManager get() {
    // Dependencies are fetched on every call, so providers that create fresh objects give each
    // BaseStatManager its own.
    return provideStatManager(module, statPreferencesProvider.get(), trackerProvider.get(), appInstallInfoProvider.get());
  }

  public static StatModule_ProvideStatManagerFactory create(StatModule module,
      Provider<StatPreferences> statPreferencesProvider, Provider<BaseTracker> trackerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    return new StatModule_ProvideStatManagerFactory(module, statPreferencesProvider, trackerProvider, appInstallInfoProvider);
  }

  public static BaseStatManager provideStatManager(StatModule instance,
      StatPreferences statPreferences, BaseTracker tracker,
      AppInstallInfoProvider appInstallInfoProvider) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideStatManager(statPreferences, tracker, appInstallInfoProvider));
  }
}
