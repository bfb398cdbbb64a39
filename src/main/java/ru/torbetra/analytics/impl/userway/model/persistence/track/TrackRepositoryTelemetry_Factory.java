/*
 * Dagger factory that returns a new TrackRepositoryTelemetry on each get call.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import dagger.internal.Factory;

public final class TrackRepositoryTelemetry_Factory implements Factory<TrackRepositoryTelemetry> {
  @Override
  public TrackRepositoryTelemetry get() {
    return newInstance();
  }

  public static TrackRepositoryTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackRepositoryTelemetry newInstance() {
    return new TrackRepositoryTelemetry();
  }

  /**
   * The shared factory is built once, the first time create loads this holder class.
   */
  private static final class InstanceHolder {
    static final TrackRepositoryTelemetry_Factory INSTANCE = new TrackRepositoryTelemetry_Factory();
  }
}
