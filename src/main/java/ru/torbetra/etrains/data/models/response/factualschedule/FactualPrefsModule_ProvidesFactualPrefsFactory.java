/*
 * Dagger factory for the BaseFactualPref binding: each get takes a SharedPreferences from its
 * provider and passes it to FactualPrefsModule.providesFactualPrefs, which returns a new
 * FactualPrefs every time. The static providesFactualPrefs helper makes the same module call with
 * an already resolved SharedPreferences, and create only stores the module and provider.
 */
package ru.torbetra.etrains.data.models.response.factualschedule;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FactualPrefsModule_ProvidesFactualPrefsFactory implements Factory<BaseFactualPref> {
  private final FactualPrefsModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public FactualPrefsModule_ProvidesFactualPrefsFactory(FactualPrefsModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BaseFactualPref get() {
    return providesFactualPrefs(module, preferencesProvider.get());
  }

  public static FactualPrefsModule_ProvidesFactualPrefsFactory create(FactualPrefsModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new FactualPrefsModule_ProvidesFactualPrefsFactory(module, preferencesProvider);
  }

  public static BaseFactualPref providesFactualPrefs(FactualPrefsModule instance,
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // dependents never receive a null BaseFactualPref from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesFactualPrefs(preferences));
  }
}
