/*
 * Supplies BaseAdsMapper from TrainRouteModule.providesAdsMapper(), which takes no arguments, so
 * this factory holds only the module.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;

public final class TrainRouteModule_ProvidesAdsMapperFactory implements Factory<BaseAdsMapper> {
  private final TrainRouteModule module;

  public TrainRouteModule_ProvidesAdsMapperFactory(TrainRouteModule module) {
    this.module = module;
  }

  @Override
  public BaseAdsMapper get() {
    return providesAdsMapper(module);
  }

  public static TrainRouteModule_ProvidesAdsMapperFactory create(TrainRouteModule module) {
    return new TrainRouteModule_ProvidesAdsMapperFactory(module);
  }

  public static BaseAdsMapper providesAdsMapper(TrainRouteModule instance) {
    // The mapper produced here is the type TrainRouteModule_ProvidesAdsRepoFactory consumes; a
    // null from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAdsMapper());
  }
}
