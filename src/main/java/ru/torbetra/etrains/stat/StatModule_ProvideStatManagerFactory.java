/*
 * Supplies the BaseStatManager binding through StatModule.provideStatManager(). The
 * StatPreferences, BaseTracker and AppInstallInfoProvider it passes in are taken from providers on
 * each get(). Unlike StatManager_Factory, which constructs StatManager itself, this factory lets
 * the module decide which object is returned. It caches nothing, so repeated get() calls invoke
 * the module each time.
 */
package ru.torbetra.etrains.stat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The three dependency providers are resolved in argument order before the module is called.
    return provideStatManager(module, statPreferencesProvider.get(), trackerProvider.get(), appInstallInfoProvider.get());
  }

  public static StatModule_ProvideStatManagerFactory create(StatModule module,
      Provider<StatPreferences> statPreferencesProvider, Provider<BaseTracker> trackerProvider,
      Provider<AppInstallInfoProvider> appInstallInfoProvider) {
    return new StatModule_ProvideStatManagerFactory(module, statPreferencesProvider, trackerProvider, appInstallInfoProvider);
  }

  // Static path usable with ready values instead of providers. checkNotNullFromProvides turns a
  // null module result into an exception, so callers never receive null.
  public static BaseStatManager provideStatManager(StatModule instance,
      StatPreferences statPreferences, BaseTracker tracker,
      AppInstallInfoProvider appInstallInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatManager(statPreferences, tracker, appInstallInfoProvider));
  }
}
