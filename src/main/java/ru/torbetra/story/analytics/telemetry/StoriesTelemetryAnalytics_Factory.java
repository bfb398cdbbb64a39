/*
 * Creates StoriesTelemetryAnalytics, which needs no dependencies. get() and newInstance() each
 * return a new object, while create() always returns one shared factory.
 */
package ru.torbetra.story.analytics.telemetry;

import dagger.internal.Factory;

public final class StoriesTelemetryAnalytics_Factory implements Factory<StoriesTelemetryAnalytics> {
  @Override
  public StoriesTelemetryAnalytics get() {
    return newInstance();
  }

  public static StoriesTelemetryAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesTelemetryAnalytics newInstance() {
    return new StoriesTelemetryAnalytics();
  }

  /**
   * The JVM initializes this holder on first access, which happens in create(), and class
   * initialization makes INSTANCE thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final StoriesTelemetryAnalytics_Factory INSTANCE = new StoriesTelemetryAnalytics_Factory();
  }
}
