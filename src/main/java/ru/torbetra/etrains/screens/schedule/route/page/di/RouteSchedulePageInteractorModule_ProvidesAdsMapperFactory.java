/*
 * Dagger factory that asks RouteSchedulePageInteractorModule for a BaseAdsMapper and needs no
 * other dependency. Each get() calls the module method again, so whether the mapper is shared
 * depends on that method.
 */
package ru.torbetra.etrains.screens.schedule.route.page.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;

public final class RouteSchedulePageInteractorModule_ProvidesAdsMapperFactory implements Factory<BaseAdsMapper> {
  private final RouteSchedulePageInteractorModule module;

  public RouteSchedulePageInteractorModule_ProvidesAdsMapperFactory(
      RouteSchedulePageInteractorModule module) {
    this.module = module;
  }

  @Override
  public BaseAdsMapper get() {
    return providesAdsMapper(module);
  }

  public static RouteSchedulePageInteractorModule_ProvidesAdsMapperFactory create(
      RouteSchedulePageInteractorModule module) {
    return new RouteSchedulePageInteractorModule_ProvidesAdsMapperFactory(module);
  }

  public static BaseAdsMapper providesAdsMapper(RouteSchedulePageInteractorModule instance) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsMapper());
  }
}
