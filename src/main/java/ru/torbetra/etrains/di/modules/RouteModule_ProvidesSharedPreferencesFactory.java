/*
 * get() takes a Context from its provider on every call and passes it with the module to
 * providesSharedPreferences, whose result must not be null. No SharedPreferences is cached here,
 * so any reuse depends on what the module returns for that Context.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the route preferences file. Each get() asks the module again.
 */
public final class RouteModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final RouteModule module;

  private final Provider<Context> contextProvider;

  public RouteModule_ProvidesSharedPreferencesFactory(RouteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static RouteModule_ProvidesSharedPreferencesFactory create(RouteModule module, Provider<Context> contextProvider) {
    return new RouteModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Usable on its own when a Context is already at hand, with the same null check: a null from the
   * module throws.
   */
  public static SharedPreferences providesSharedPreferences(RouteModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
