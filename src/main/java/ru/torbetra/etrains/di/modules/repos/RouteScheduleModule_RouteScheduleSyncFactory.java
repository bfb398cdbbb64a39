/*
 * Supplies a BaseRouteScheduleSync by calling RouteScheduleModule.routeScheduleSync, which needs
 * no inputs, so only the module is stored.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync;

public final class RouteScheduleModule_RouteScheduleSyncFactory implements Factory<BaseRouteScheduleSync> {
  private final RouteScheduleModule module;

  public RouteScheduleModule_RouteScheduleSyncFactory(RouteScheduleModule module) {
    this.module = module;
  }

  public static RouteScheduleModule_RouteScheduleSyncFactory create(RouteScheduleModule module) {
    return new RouteScheduleModule_RouteScheduleSyncFactory(module);
  }

  public static BaseRouteScheduleSync routeScheduleSync(RouteScheduleModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.routeScheduleSync());
  }

  @Override
  public BaseRouteScheduleSync get() {
    // Calls the module again on each get; nothing is kept between calls.
    return routeScheduleSync(module);
  }
}
