/*
 * Supplies SharedPreferences for the station selection pages. get() pulls a Context from
 * contextProvider and hands it, with the module, to the static providesSharedPreferences, which
 * calls the module and throws NullPointerException on a null result.
 */
package ru.torbetra.etrains.screens.main.pages;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SelectionStationsModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SelectionStationsModule module;

  private final Provider<Context> contextProvider;

  public SelectionStationsModule_ProvidesSharedPreferencesFactory(SelectionStationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here: every get() asks contextProvider and the module again, so reuse of
    // one preferences object depends on them.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static SelectionStationsModule_ProvidesSharedPreferencesFactory create(
      SelectionStationsModule module, Provider<Context> contextProvider) {
    return new SelectionStationsModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(SelectionStationsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
