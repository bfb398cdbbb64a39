/*
 * Supplies HotelTextWithImageMapper; it takes no constructor arguments, so get() and newInstance
 * both just construct a new one.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelTextWithImageMapper_Factory implements Factory<HotelTextWithImageMapper> {
  @Override
  public HotelTextWithImageMapper get() {
    return newInstance();
  }

  public static HotelTextWithImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelTextWithImageMapper newInstance() {
    return new HotelTextWithImageMapper();
  }

  /**
   * Created on first use of this holder, which only create() triggers.
   */
  private static final class InstanceHolder {
    static final HotelTextWithImageMapper_Factory INSTANCE = new HotelTextWithImageMapper_Factory();
  }
}
