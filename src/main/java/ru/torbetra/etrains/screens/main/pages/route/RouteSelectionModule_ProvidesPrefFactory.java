/*
 * Obtains a SharedPreferences from an Android Context through RouteSelectionModule.providesPref.
 * get() fetches the context and calls the module each time, so which preferences file is opened is
 * decided entirely by that module method.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouteSelectionModule_ProvidesPrefFactory implements Factory<SharedPreferences> {
  private final RouteSelectionModule module;

  private final Provider<Context> contextProvider;

  public RouteSelectionModule_ProvidesPrefFactory(RouteSelectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched from its provider on each call, not captured in the constructor.
    return providesPref(module, contextProvider.get());
  }

  public static RouteSelectionModule_ProvidesPrefFactory create(RouteSelectionModule module,
      Provider<Context> contextProvider) {
    return new RouteSelectionModule_ProvidesPrefFactory(module, contextProvider);
  }

  public static SharedPreferences providesPref(RouteSelectionModule instance, Context context) {
    // A null SharedPreferences from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPref(context));
  }
}
