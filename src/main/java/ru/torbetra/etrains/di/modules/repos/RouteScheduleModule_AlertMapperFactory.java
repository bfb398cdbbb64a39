/*
 * Dagger factory for BaseAlertMapper backed by RouteScheduleModule.alertMapper. Its only state is
 * that module.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper;

public final class RouteScheduleModule_AlertMapperFactory implements Factory<BaseAlertMapper> {
  private final RouteScheduleModule module;

  public RouteScheduleModule_AlertMapperFactory(RouteScheduleModule module) {
    this.module = module;
  }

  public static BaseAlertMapper alertMapper(RouteScheduleModule instance) {
    // Returns the module's mapper and throws if it is null. This static method does the work for
    // get() and for direct callers alike.
    return Preconditions.checkNotNullFromProvides(instance.alertMapper());
  }

  public static RouteScheduleModule_AlertMapperFactory create(RouteScheduleModule module) {
    return new RouteScheduleModule_AlertMapperFactory(module);
  }

  @Override
  public BaseAlertMapper get() {
    return alertMapper(module);
  }
}
