/*
 * Supplies the page's View by calling the module's providesView, either through a factory bound to
 * one module or through the static proxy.
 */
package ru.torbetra.etrains.screens.schedule.route.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteSchedulePageModule_ProvidesViewFactory implements Factory<RouteSchedulePageContract.View> {
  private final RouteSchedulePageModule module;

  public RouteSchedulePageModule_ProvidesViewFactory(RouteSchedulePageModule module) {
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null module
    // fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RouteSchedulePageContract.View get() {
    // A null from providesView becomes a NullPointerException with this message; the static proxy
    // below skips that check.
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteSchedulePageContract.View> create(RouteSchedulePageModule module) {
    return new RouteSchedulePageModule_ProvidesViewFactory(module);
  }

  /** Proxies {@link RouteSchedulePageModule#providesView()}. */
  public static RouteSchedulePageContract.View proxyProvidesView(RouteSchedulePageModule instance) {
    return instance.providesView();
  }
}
