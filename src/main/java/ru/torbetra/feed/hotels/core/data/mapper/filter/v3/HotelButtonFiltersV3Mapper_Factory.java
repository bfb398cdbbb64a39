/*
 * Supplies Dagger with HotelButtonFiltersV3Mapper objects; each get() builds a fresh mapper with
 * no arguments, while create() returns one shared factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter.v3;

import dagger.internal.Factory;

public final class HotelButtonFiltersV3Mapper_Factory implements Factory<HotelButtonFiltersV3Mapper> {
  @Override
  public HotelButtonFiltersV3Mapper get() {
    return newInstance();
  }

  public static HotelButtonFiltersV3Mapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelButtonFiltersV3Mapper newInstance() {
    return new HotelButtonFiltersV3Mapper();
  }

  /**
   * Holder-class initialization builds this single factory only on the first create() call.
   */
  private static final class InstanceHolder {
    static final HotelButtonFiltersV3Mapper_Factory INSTANCE = new HotelButtonFiltersV3Mapper_Factory();
  }
}
