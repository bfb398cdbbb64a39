/*
 * Dagger factory that builds a TrackRepositoryRoom from three dependencies: the Room database, a
 * DebugTrackDao and a TrackRepositoryTelemetry. Each get asks all three providers again, so every
 * built repository receives whatever instances those providers hand out.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class TrackRepositoryRoom_Factory implements Factory<TrackRepositoryRoom> {
  private final Provider<MetricaDataBase> dataBaseProvider;

  private final Provider<DebugTrackDao> debugDaoProvider;

  private final Provider<TrackRepositoryTelemetry> telemetryProvider;

  /**
   * Providers are only stored here; nothing is resolved until get runs.
   */
  public TrackRepositoryRoom_Factory(Provider<MetricaDataBase> dataBaseProvider,
      Provider<DebugTrackDao> debugDaoProvider,
      Provider<TrackRepositoryTelemetry> telemetryProvider) {
    this.dataBaseProvider = dataBaseProvider;
    this.debugDaoProvider = debugDaoProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public TrackRepositoryRoom get() {
    // Argument order must match the TrackRepositoryRoom constructor: database, debug DAO, then
    // telemetry.
    return newInstance(dataBaseProvider.get(), debugDaoProvider.get(), telemetryProvider.get());
  }

  public static TrackRepositoryRoom_Factory create(Provider<MetricaDataBase> dataBaseProvider,
      Provider<DebugTrackDao> debugDaoProvider,
      Provider<TrackRepositoryTelemetry> telemetryProvider) {
    return new TrackRepositoryRoom_Factory(dataBaseProvider, debugDaoProvider, telemetryProvider);
  }

  public static TrackRepositoryRoom newInstance(MetricaDataBase dataBase, DebugTrackDao debugDao,
      TrackRepositoryTelemetry telemetry) {
    return new TrackRepositoryRoom(dataBase, debugDao, telemetry);
  }
}
