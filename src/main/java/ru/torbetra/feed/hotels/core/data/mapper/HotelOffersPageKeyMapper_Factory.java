/*
 * Supplies HotelOffersPageKeyMapper, which takes no dependencies, so get() and newInstance simply
 * construct a new mapper each time.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelOffersPageKeyMapper_Factory implements Factory<HotelOffersPageKeyMapper> {
  @Override
  public HotelOffersPageKeyMapper get() {
    return newInstance();
  }

  public static HotelOffersPageKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOffersPageKeyMapper newInstance() {
    return new HotelOffersPageKeyMapper();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final HotelOffersPageKeyMapper_Factory INSTANCE = new HotelOffersPageKeyMapper_Factory();
  }
}
