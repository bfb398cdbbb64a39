/*
 * Supplies TripsContextMapper with no dependencies; the nested holder class is initialized by the
 * JVM on first use of create, so every create call returns the same factory while get builds new
 * mappers.
 */
package ru.torbetra.hotels_selection.data.mapper;

import dagger.internal.Factory;

public final class TripsContextMapper_Factory implements Factory<TripsContextMapper> {
  @Override
  public TripsContextMapper get() {
    return newInstance();
  }

  public static TripsContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripsContextMapper newInstance() {
    return new TripsContextMapper();
  }

  private static final class InstanceHolder {
    static final TripsContextMapper_Factory INSTANCE = new TripsContextMapper_Factory();
  }
}
