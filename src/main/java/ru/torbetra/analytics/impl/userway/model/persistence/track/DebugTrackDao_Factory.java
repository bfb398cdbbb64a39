/*
 * Dagger factory that builds a DebugTrackDao around the MetricaDataBase supplied by a provider.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class DebugTrackDao_Factory implements Factory<DebugTrackDao> {
  private final Provider<MetricaDataBase> dbProvider;

  public DebugTrackDao_Factory(Provider<MetricaDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DebugTrackDao get() {
    // The provider is asked for the database on every get, so the factory holds no database itself
    // and each build sees whatever instance the provider returns.
    return newInstance(dbProvider.get());
  }

  public static DebugTrackDao_Factory create(Provider<MetricaDataBase> dbProvider) {
    return new DebugTrackDao_Factory(dbProvider);
  }

  public static DebugTrackDao newInstance(MetricaDataBase db) {
    return new DebugTrackDao(db);
  }
}
