/*
 * Supplies the BaseStationScheduleMapper for injection by calling
 * StationScheduleModule.stationScheduleMapper() on every get(), with no caching in this class and
 * no other dependencies.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.station.BaseStationScheduleMapper;

public final class StationScheduleModule_StationScheduleMapperFactory implements Factory<BaseStationScheduleMapper> {
  private final StationScheduleModule module;

  public StationScheduleModule_StationScheduleMapperFactory(StationScheduleModule module) {
    this.module = module;
  }

  @Override
  public BaseStationScheduleMapper get() {
    return stationScheduleMapper(module);
  }

  public static StationScheduleModule_StationScheduleMapperFactory create(
      StationScheduleModule module) {
    return new StationScheduleModule_StationScheduleMapperFactory(module);
  }

  /**
   * Static so a caller holding only a module instance can get the mapper without building a
   * factory; get() routes through here, and a null from the module raises NullPointerException.
   */
  public static BaseStationScheduleMapper stationScheduleMapper(StationScheduleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.stationScheduleMapper());
  }
}
