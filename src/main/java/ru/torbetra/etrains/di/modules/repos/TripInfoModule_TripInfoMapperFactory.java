/*
 * Dagger factory exposing TripInfoModule.tripInfoMapper as a Factory of BaseTripInfoMapper. Each
 * get asks the module again and turns a null mapper into a NullPointerException. The static proxy
 * calls the module without that check.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.tripInfo.BaseTripInfoMapper;

public final class TripInfoModule_TripInfoMapperFactory implements Factory<BaseTripInfoMapper> {
  private final TripInfoModule module;

  public TripInfoModule_TripInfoMapperFactory(TripInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseTripInfoMapper get() {
    return Preconditions.checkNotNull(
        module.tripInfoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseTripInfoMapper> create(TripInfoModule module) {
    return new TripInfoModule_TripInfoMapperFactory(module);
  }

  public static BaseTripInfoMapper proxyTripInfoMapper(TripInfoModule instance) {
    return instance.tripInfoMapper();
  }
}
