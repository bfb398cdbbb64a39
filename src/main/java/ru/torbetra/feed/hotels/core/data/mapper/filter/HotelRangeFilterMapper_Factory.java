/*
 * Supplies Dagger with HotelRangeFilterMapper objects; each get() constructs a separate mapper,
 * and create() returns one factory shared by all callers.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

public final class HotelRangeFilterMapper_Factory implements Factory<HotelRangeFilterMapper> {
  @Override
  public HotelRangeFilterMapper get() {
    return newInstance();
  }

  public static HotelRangeFilterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRangeFilterMapper newInstance() {
    return new HotelRangeFilterMapper();
  }

  /**
   * Loading this holder on the first create() call builds the only factory instance.
   */
  private static final class InstanceHolder {
    static final HotelRangeFilterMapper_Factory INSTANCE = new HotelRangeFilterMapper_Factory();
  }
}
