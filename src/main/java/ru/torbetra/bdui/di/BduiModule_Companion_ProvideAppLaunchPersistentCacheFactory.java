/*
 * Provides the AppLaunchPersistentCache by handing AppPreferences from its provider to
 * BduiModule.Companion.provideAppLaunchPersistentCache and rejecting a null result.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.data.datasource.persistence.AppLaunchPersistentCache;
import ru.torbetra.core.data.AppPreferences;

public final class BduiModule_Companion_ProvideAppLaunchPersistentCacheFactory implements Factory<AppLaunchPersistentCache> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public BduiModule_Companion_ProvideAppLaunchPersistentCacheFactory(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppLaunchPersistentCache get() {
    // Pulls AppPreferences from the provider on each call, so the module method runs once per get.
    return provideAppLaunchPersistentCache(appPreferencesProvider.get());
  }

  public static BduiModule_Companion_ProvideAppLaunchPersistentCacheFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new BduiModule_Companion_ProvideAppLaunchPersistentCacheFactory(appPreferencesProvider);
  }

  public static AppLaunchPersistentCache provideAppLaunchPersistentCache(
      AppPreferences appPreferences) {
    // A null from the module method becomes a NullPointerException here, so injected code never
    // gets a null cache.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideAppLaunchPersistentCache(appPreferences));
  }
}
