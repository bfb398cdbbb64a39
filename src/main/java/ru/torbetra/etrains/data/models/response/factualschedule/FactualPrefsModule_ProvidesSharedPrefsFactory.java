/*
 * Dagger factory for the named SharedPreferences binding: each get takes a Context from its
 * provider and hands it to FactualPrefsModule.providesSharedPrefs, which opens the private
 * factualPref file. The static helper performs that same module call for a Context already
 * resolved, while create just stores the module and provider.
 */
package ru.torbetra.etrains.data.models.response.factualschedule;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FactualPrefsModule_ProvidesSharedPrefsFactory implements Factory<SharedPreferences> {
  private final FactualPrefsModule module;

  private final Provider<Context> contextProvider;

  public FactualPrefsModule_ProvidesSharedPrefsFactory(FactualPrefsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPrefs(module, contextProvider.get());
  }

  public static FactualPrefsModule_ProvidesSharedPrefsFactory create(FactualPrefsModule module,
      Provider<Context> contextProvider) {
    return new FactualPrefsModule_ProvidesSharedPrefsFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPrefs(FactualPrefsModule instance,
      Context context) {
    // Throws a NullPointerException right here if the module returns null, instead of letting null
    // reach dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefs(context));
  }
}
