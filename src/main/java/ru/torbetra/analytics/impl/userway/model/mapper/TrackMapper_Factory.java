/*
 * Dagger factory that returns a new TrackMapper on every get call.
 */
package ru.torbetra.analytics.impl.userway.model.mapper;

import dagger.internal.Factory;

public final class TrackMapper_Factory implements Factory<TrackMapper> {
  @Override
  public TrackMapper get() {
    return newInstance();
  }

  public static TrackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackMapper newInstance() {
    return new TrackMapper();
  }

  /**
   * The holder class delays building the shared factory until create first runs, relying on JVM
   * class initialisation to do it once.
   */
  private static final class InstanceHolder {
    static final TrackMapper_Factory INSTANCE = new TrackMapper_Factory();
  }
}
