/*
 * Supplies HotelOffersV3PageKeyMapper; it has no constructor arguments, so get() and newInstance
 * each return a freshly constructed mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelOffersV3PageKeyMapper_Factory implements Factory<HotelOffersV3PageKeyMapper> {
  @Override
  public HotelOffersV3PageKeyMapper get() {
    return newInstance();
  }

  public static HotelOffersV3PageKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOffersV3PageKeyMapper newInstance() {
    return new HotelOffersV3PageKeyMapper();
  }

  /**
   * Holds the single factory that create() returns; the JVM builds it on first access.
   */
  private static final class InstanceHolder {
    static final HotelOffersV3PageKeyMapper_Factory INSTANCE = new HotelOffersV3PageKeyMapper_Factory();
  }
}
