/*
 * Hands out the route selection view that RouteSelectionModule.providesView returns. Since the
 * only input is the module, the view must already be known to that module.
 */
package ru.torbetra.etrains.screens.main.pages.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteSelectionModule_ProvidesViewFactory implements Factory<RouteSelectionContract.View> {
  private final RouteSelectionModule module;

  public RouteSelectionModule_ProvidesViewFactory(RouteSelectionModule module) {
    this.module = module;
  }

  @Override
  public RouteSelectionContract.View get() {
    return providesView(module);
  }

  public static RouteSelectionModule_ProvidesViewFactory create(RouteSelectionModule module) {
    return new RouteSelectionModule_ProvidesViewFactory(module);
  }

  public static RouteSelectionContract.View providesView(RouteSelectionModule instance) {
    // Throws a NullPointerException if the module has no view to return.
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
