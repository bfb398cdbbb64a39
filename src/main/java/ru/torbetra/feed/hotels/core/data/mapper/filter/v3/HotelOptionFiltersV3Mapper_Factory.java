/*
 * Supplies Dagger with HotelOptionFiltersV3Mapper objects; get() makes a new mapper on every call,
 * and create() always returns the same factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3;

import dagger.internal.Factory;

public final class HotelOptionFiltersV3Mapper_Factory implements Factory<HotelOptionFiltersV3Mapper> {
  @Override
  public HotelOptionFiltersV3Mapper get() {
    return newInstance();
  }

  public static HotelOptionFiltersV3Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOptionFiltersV3Mapper newInstance() {
    return new HotelOptionFiltersV3Mapper();
  }

  /**
   * The JVM initializes this holder, and thus the shared factory, on the first create() call.
   */
  private static final class InstanceHolder {
    static final HotelOptionFiltersV3Mapper_Factory INSTANCE = new HotelOptionFiltersV3Mapper_Factory();
  }
}
