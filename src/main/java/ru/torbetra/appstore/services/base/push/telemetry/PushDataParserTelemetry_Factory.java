/*
 * Dagger factory for PushDataParserTelemetry, which needs no dependencies. create() hands out one
 * shared factory, built lazily through the holder class on first use. Every get() still constructs
 * a new telemetry object.
 */
package ru.torbetra.appstore.services.base.push.telemetry;

import dagger.internal.Factory;

public final class PushDataParserTelemetry_Factory implements Factory<PushDataParserTelemetry> {
  @Override
  public PushDataParserTelemetry get() {
    return newInstance();
  }

  public static PushDataParserTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushDataParserTelemetry newInstance() {
    return new PushDataParserTelemetry();
  }

  private static final class InstanceHolder {
    static final PushDataParserTelemetry_Factory INSTANCE = new PushDataParserTelemetry_Factory();
  }
}
