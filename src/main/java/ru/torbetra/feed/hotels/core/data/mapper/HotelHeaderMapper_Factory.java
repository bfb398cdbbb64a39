/*
 * Stateless factory producing a new HotelHeaderMapper per get(). Since nothing is injected,
 * create() returns one shared factory instance from InstanceHolder.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelHeaderMapper_Factory implements Factory<HotelHeaderMapper> {
  @Override
  public HotelHeaderMapper get() {
    return newInstance();
  }

  public static HotelHeaderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelHeaderMapper newInstance() {
    return new HotelHeaderMapper();
  }

  private static final class InstanceHolder {
    private static final HotelHeaderMapper_Factory INSTANCE = new HotelHeaderMapper_Factory();
  }
}
