/*
 * Supplies SharedPreferences by handing the Context from the held provider to
 * StatModule.providesPreferences. StatModule_ProvidePreferencesManagerFactory consumes this type
 * to build StatPreferences.
 */
package ru.torbetra.etrains.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StatModule_ProvidesPreferencesFactory implements Factory<SharedPreferences> {
  private final StatModule module;

  private final Provider<Context> contextProvider;

  public StatModule_ProvidesPreferencesFactory(StatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesPreferences(module, contextProvider.get());
  }

  public static StatModule_ProvidesPreferencesFactory create(StatModule module,
      Provider<Context> contextProvider) {
    return new StatModule_ProvidesPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesPreferences(StatModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null return from the module
    // method.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferences(context));
  }
}
