/*
 * Supplies RealmDatabaseCleanerWorkerFactory instances to Dagger, each built with a
 * RealmTelemetry. get() asks the stored provider for a telemetry object on every call and passes
 * it to newInstance(). newInstance() can also be called directly with a ready telemetry object,
 * and create() only wraps a provider in a new factory.
 */
package ru.torbetra.etrains.data.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.telemetry.RealmTelemetry;

public final class RealmDatabaseCleanerWorkerFactory_Factory implements Factory<RealmDatabaseCleanerWorkerFactory> {
  private final Provider<RealmTelemetry> realmTelemetryProvider;

  public RealmDatabaseCleanerWorkerFactory_Factory(Provider<RealmTelemetry> realmTelemetryProvider) {
    this.realmTelemetryProvider = realmTelemetryProvider;
  }

  @Override
  public RealmDatabaseCleanerWorkerFactory get() {
    return newInstance(realmTelemetryProvider.get());
  }

  public static RealmDatabaseCleanerWorkerFactory_Factory create(
      Provider<RealmTelemetry> realmTelemetryProvider) {
    return new RealmDatabaseCleanerWorkerFactory_Factory(realmTelemetryProvider);
  }

  public static RealmDatabaseCleanerWorkerFactory newInstance(RealmTelemetry realmTelemetry) {
    return new RealmDatabaseCleanerWorkerFactory(realmTelemetry);
  }
}
