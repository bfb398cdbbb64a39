/*
 * Exposes SettingsModule.provideOldSettings as a Dagger Factory. It stores the module plus
 * providers for Context and SharedPreferences, and each get() resolves both and returns a new
 * BaseSettings view built by the module, checked for null.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.settings.BaseSettings;

public final class SettingsModule_ProvideOldSettingsFactory implements Factory<BaseSettings> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  /**
   * The module reads the legacy keys, such as region and sync_period, from whatever preferences
   * this provider returns.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public SettingsModule_ProvideOldSettingsFactory(SettingsModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  public static SettingsModule_ProvideOldSettingsFactory create(SettingsModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> prefsProvider) {
    return new SettingsModule_ProvideOldSettingsFactory(module, contextProvider, prefsProvider);
  }

  public static BaseSettings provideOldSettings(SettingsModule instance, Context context,
      SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideOldSettings(context, prefs));
  }

  @Override
  public BaseSettings get() {
    // Context is resolved first, then preferences, matching the order of the module method's
    // parameters.
    return provideOldSettings(module, contextProvider.get(), prefsProvider.get());
  }
}
