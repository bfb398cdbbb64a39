/*
 * Same shape as the default-preferences factory, but it calls the module's
 * provideSharedPreferences. The Context comes from its provider on each get(), and a null result
 * fails in checkNotNullFromProvides.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the settings preferences file. Each get() asks the module again.
 */
public final class SettingsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideSharedPreferencesFactory(SettingsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SettingsModule_ProvideSharedPreferencesFactory create(SettingsModule module, Provider<Context> contextProvider) {
    return new SettingsModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * This static method and get() route to the same module call, so direct callers get the same
   * null check as injected ones.
   */
  public static SharedPreferences provideSharedPreferences(SettingsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
