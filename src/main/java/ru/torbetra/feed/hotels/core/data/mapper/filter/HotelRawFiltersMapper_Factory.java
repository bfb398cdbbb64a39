/*
 * Supplies Dagger with HotelRawFiltersMapper objects; get() returns a new mapper per call, while
 * create() reuses a single factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

public final class HotelRawFiltersMapper_Factory implements Factory<HotelRawFiltersMapper> {
  @Override
  public HotelRawFiltersMapper get() {
    return newInstance();
  }

  public static HotelRawFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRawFiltersMapper newInstance() {
    return new HotelRawFiltersMapper();
  }

  /**
   * The JVM creates this one factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final HotelRawFiltersMapper_Factory INSTANCE = new HotelRawFiltersMapper_Factory();
  }
}
