/*
 * Dagger factory for RealmTelemetry with no dependencies. create() hands out one shared factory
 * held in a lazily loaded holder class, while every get() constructs a new RealmTelemetry.
 */
package ru.torbetra.etrains.telemetry;

import dagger.internal.Factory;

public final class RealmTelemetry_Factory implements Factory<RealmTelemetry> {
  @Override
  public RealmTelemetry get() {
    return newInstance();
  }

  public static RealmTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealmTelemetry newInstance() {
    return new RealmTelemetry();
  }

  private static final class InstanceHolder {
    static final RealmTelemetry_Factory INSTANCE = new RealmTelemetry_Factory();
  }
}
