/*
 * Produces a Route by passing SharedPreferences from its provider to RouteModule.providesRoute on
 * each get(). That module method builds a new Route each time, and Dagger's not-null check guards
 * the result.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.main.interfaces.Route;

public final class RouteModule_ProvidesRouteFactory implements Factory<Route> {
  private final RouteModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public RouteModule_ProvidesRouteFactory(RouteModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  public static RouteModule_ProvidesRouteFactory create(RouteModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new RouteModule_ProvidesRouteFactory(module, prefsProvider);
  }

  /**
   * Also usable directly with a preferences object that is already open.
   */
  public static Route providesRoute(RouteModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesRoute(prefs));
  }

  @Override
  public Route get() {
    return providesRoute(module, prefsProvider.get());
  }
}
