/*
 * Supplies Dagger with HotelButtonFiltersMapper objects; each get() builds a fresh mapper with no
 * arguments, while create() returns one shared factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

public final class HotelButtonFiltersMapper_Factory implements Factory<HotelButtonFiltersMapper> {
  @Override
  public HotelButtonFiltersMapper get() {
    return newInstance();
  }

  public static HotelButtonFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelButtonFiltersMapper newInstance() {
    return new HotelButtonFiltersMapper();
  }

  /**
   * The JVM builds this single factory lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final HotelButtonFiltersMapper_Factory INSTANCE = new HotelButtonFiltersMapper_Factory();
  }
}
