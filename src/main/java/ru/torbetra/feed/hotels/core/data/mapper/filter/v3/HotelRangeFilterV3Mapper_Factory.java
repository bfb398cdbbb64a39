/*
 * Supplies Dagger with HotelRangeFilterV3Mapper objects; each get() constructs a separate
 * no-argument mapper, while create() hands out one shared factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3;

import dagger.internal.Factory;

public final class HotelRangeFilterV3Mapper_Factory implements Factory<HotelRangeFilterV3Mapper> {
  @Override
  public HotelRangeFilterV3Mapper get() {
    return newInstance();
  }

  public static HotelRangeFilterV3Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelRangeFilterV3Mapper newInstance() {
    return new HotelRangeFilterV3Mapper();
  }

  /**
   * Loading this holder on the first create() call builds the only factory instance.
   */
  private static final class InstanceHolder {
    static final HotelRangeFilterV3Mapper_Factory INSTANCE = new HotelRangeFilterV3Mapper_Factory();
  }
}
