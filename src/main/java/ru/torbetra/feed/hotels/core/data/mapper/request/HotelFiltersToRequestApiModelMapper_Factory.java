/*
 * Gives Dagger new HotelFiltersToRequestApiModelMapper objects through a factory with no state.
 * get() builds a new mapper each time, and create() returns one shared factory. Three request
 * mapper factories in this package depend on this mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;

public final class HotelFiltersToRequestApiModelMapper_Factory implements Factory<HotelFiltersToRequestApiModelMapper> {
  @Override
  public HotelFiltersToRequestApiModelMapper get() {
    return newInstance();
  }

  public static HotelFiltersToRequestApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFiltersToRequestApiModelMapper newInstance() {
    return new HotelFiltersToRequestApiModelMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this single factory lazily, the first time create() reads the holder, using
     * class initialization.
     */
    static final HotelFiltersToRequestApiModelMapper_Factory INSTANCE = new HotelFiltersToRequestApiModelMapper_Factory();
  }
}
