/*
 * Dagger factory for BaseAdventureBannerMapper. RouteScheduleModule.provideAdventureBannerMapper
 * creates the value, and this class null-checks and returns it. It shares RouteScheduleModule with
 * the alert mapper and route schedule repo factories but needs no other bindings.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.adventurebanner.BaseAdventureBannerMapper;

public final class RouteScheduleModule_ProvideAdventureBannerMapperFactory implements Factory<BaseAdventureBannerMapper> {
  private final RouteScheduleModule module;

  public RouteScheduleModule_ProvideAdventureBannerMapperFactory(RouteScheduleModule module) {
    this.module = module;
  }

  public static RouteScheduleModule_ProvideAdventureBannerMapperFactory create(
      RouteScheduleModule module) {
    return new RouteScheduleModule_ProvideAdventureBannerMapperFactory(module);
  }

  public static BaseAdventureBannerMapper provideAdventureBannerMapper(
      RouteScheduleModule instance) {
    // Any null from the module becomes an exception at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideAdventureBannerMapper());
  }

  @Override
  public BaseAdventureBannerMapper get() {
    // Nothing is stored between calls, so each get() runs the module method again.
    return provideAdventureBannerMapper(module);
  }
}
