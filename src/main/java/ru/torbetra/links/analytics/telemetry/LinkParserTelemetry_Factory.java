/*
 * Supplies LinkParserTelemetry objects to Dagger: get() and newInstance() each build a new one
 * with the no-argument constructor, while create() always returns one shared factory object.
 */
package ru.torbetra.links.analytics.telemetry;

import dagger.internal.Factory;

public final class LinkParserTelemetry_Factory implements Factory<LinkParserTelemetry> {
  @Override
  public LinkParserTelemetry get() {
    return newInstance();
  }

  public static LinkParserTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkParserTelemetry newInstance() {
    return new LinkParserTelemetry();
  }

  private static final class InstanceHolder {
    static final LinkParserTelemetry_Factory INSTANCE = new LinkParserTelemetry_Factory();
  }
}
