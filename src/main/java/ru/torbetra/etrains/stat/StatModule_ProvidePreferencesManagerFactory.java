/*
 * Supplies StatPreferences by passing the SharedPreferences from its provider into
 * StatModule.providePreferencesManager(). Nothing is cached, so each get() calls the module again
 * with the provider's current value.
 */
package ru.torbetra.etrains.stat;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatModule_ProvidePreferencesManagerFactory implements Factory<StatPreferences> {
  private final StatModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public StatModule_ProvidePreferencesManagerFactory(StatModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StatPreferences get() {
    // The preferences provider is read before the module method runs, so a failure there surfaces
    // before any StatPreferences is built.
    return providePreferencesManager(module, preferencesProvider.get());
  }

  public static StatModule_ProvidePreferencesManagerFactory create(StatModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new StatModule_ProvidePreferencesManagerFactory(module, preferencesProvider);
  }

  // Static entry point usable without a factory instance. A null result from the module throws in
  // checkNotNullFromProvides.
  public static StatPreferences providePreferencesManager(StatModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(preferences));
  }
}
