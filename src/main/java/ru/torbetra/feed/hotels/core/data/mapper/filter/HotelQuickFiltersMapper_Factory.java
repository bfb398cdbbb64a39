/*
 * Supplies Dagger with HotelQuickFiltersMapper objects; every get() returns a newly constructed
 * mapper, while create() hands out one shared factory.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter;

import dagger.internal.Factory;

public final class HotelQuickFiltersMapper_Factory implements Factory<HotelQuickFiltersMapper> {
  @Override
  public HotelQuickFiltersMapper get() {
    return newInstance();
  }

  public static HotelQuickFiltersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelQuickFiltersMapper newInstance() {
    return new HotelQuickFiltersMapper();
  }

  /**
   * The shared factory is created lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final HotelQuickFiltersMapper_Factory INSTANCE = new HotelQuickFiltersMapper_Factory();
  }
}
