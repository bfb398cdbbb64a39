/*
 * Resolves the default SharedPreferences through the module. Every get() asks the Context provider
 * anew, hands that Context to provideDefaultPreferences, and lets checkNotNullFromProvides throw
 * if the module returns null.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the default preferences that hold the legacy settings. Each get() asks the module again.
 */
public final class SettingsModule_ProvideDefaultPreferencesFactory implements Factory<SharedPreferences> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideDefaultPreferencesFactory(SettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The constructor only stores the Context provider, which is first called here, once per
    // get(). Building the factory therefore never needs a Context, and each get() receives
    // whatever Context the provider gives at that moment.
    return provideDefaultPreferences(module, contextProvider.get());
  }

  public static SettingsModule_ProvideDefaultPreferencesFactory create(SettingsModule module, Provider<Context> contextProvider) {
    return new SettingsModule_ProvideDefaultPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultPreferences(SettingsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultPreferences(context));
  }
}
