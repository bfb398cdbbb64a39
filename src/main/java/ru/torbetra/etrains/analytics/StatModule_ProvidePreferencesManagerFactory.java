/*
 * Supplies StatPreferences by calling StatModule.providePreferencesManager with the
 * SharedPreferences taken from the held provider. get resolves the preferences at request time,
 * and the static providePreferencesManager makes the module call itself, so callers holding both
 * objects can use it directly.
 */
package ru.torbetra.etrains.analytics;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
    return providePreferencesManager(module, preferencesProvider.get());
  }

  public static StatModule_ProvidePreferencesManagerFactory create(StatModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new StatModule_ProvidePreferencesManagerFactory(module, preferencesProvider);
  }

  public static StatPreferences providePreferencesManager(StatModule instance,
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never get a null StatPreferences.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(preferences));
  }
}
