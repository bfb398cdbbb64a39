/*
 * Builds the Settings binding by passing a BaseSettings and a SharedPreferences, each taken from
 * its own provider, to SettingsModule.provideSettings. get() resolves both inputs and hands them
 * to the static provideSettings, which callers that already hold those arguments can also call
 * directly.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.settings.BaseSettings;
import ru.torbetra.etrains.data.settings.Settings;

public final class SettingsModule_ProvideSettingsFactory implements Factory<Settings> {
  private final SettingsModule module;

  private final Provider<BaseSettings> oldSettingsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public SettingsModule_ProvideSettingsFactory(SettingsModule module,
      Provider<BaseSettings> oldSettingsProvider, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.oldSettingsProvider = oldSettingsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Settings get() {
    // Each call pulls fresh values from both providers and calls the module again. No result is
    // cached in this class.
    return provideSettings(module, oldSettingsProvider.get(), prefsProvider.get());
  }

  public static SettingsModule_ProvideSettingsFactory create(SettingsModule module,
      Provider<BaseSettings> oldSettingsProvider, Provider<SharedPreferences> prefsProvider) {
    return new SettingsModule_ProvideSettingsFactory(module, oldSettingsProvider, prefsProvider);
  }

  public static Settings provideSettings(SettingsModule instance, BaseSettings oldSettings,
      SharedPreferences prefs) {
    // A null from the module throws NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(oldSettings, prefs));
  }
}
