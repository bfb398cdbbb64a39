/*
 * Hands out the screen's RouteScheduleContract.View by asking the module for it; no other input is
 * needed, so the factory holds only the module.
 */
package ru.torbetra.etrains.screens.schedule.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteScheduleActivityModule_ProvideViewFactory implements Factory<RouteScheduleContract.View> {
  private final RouteScheduleActivityModule module;

  public RouteScheduleActivityModule_ProvideViewFactory(RouteScheduleActivityModule module) {
    this.module = module;
  }

  @Override
  public RouteScheduleContract.View get() {
    return provideView(module);
  }

  public static RouteScheduleActivityModule_ProvideViewFactory create(
      RouteScheduleActivityModule module) {
    return new RouteScheduleActivityModule_ProvideViewFactory(module);
  }

  public static RouteScheduleContract.View provideView(RouteScheduleActivityModule instance) {
    // A null view from the module fails here with NullPointerException instead of reaching
    // whatever consumes the view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
