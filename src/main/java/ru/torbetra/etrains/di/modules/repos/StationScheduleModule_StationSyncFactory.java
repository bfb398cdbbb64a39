/*
 * Supplies BaseStationSync by calling StationScheduleModule.stationSync() on each get(), storing
 * nothing between calls.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.station.BaseStationSync;

public final class StationScheduleModule_StationSyncFactory implements Factory<BaseStationSync> {
  private final StationScheduleModule module;

  public StationScheduleModule_StationSyncFactory(StationScheduleModule module) {
    this.module = module;
  }

  @Override
  public BaseStationSync get() {
    return stationSync(module);
  }

  public static StationScheduleModule_StationSyncFactory create(StationScheduleModule module) {
    return new StationScheduleModule_StationSyncFactory(module);
  }

  public static BaseStationSync stationSync(StationScheduleModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never receive a null sync object from this path.
    return Preconditions.checkNotNullFromProvides(instance.stationSync());
  }
}
