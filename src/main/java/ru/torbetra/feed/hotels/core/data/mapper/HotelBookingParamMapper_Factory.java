/*
 * Supplies HotelBookingParamMapper, which needs no constructor arguments, so the factory is
 * stateless. create() always returns the same instance from InstanceHolder, and get() still builds
 * a new mapper each time.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelBookingParamMapper_Factory implements Factory<HotelBookingParamMapper> {
  @Override
  public HotelBookingParamMapper get() {
    return newInstance();
  }

  public static HotelBookingParamMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelBookingParamMapper newInstance() {
    return new HotelBookingParamMapper();
  }

  private static final class InstanceHolder {
    private static final HotelBookingParamMapper_Factory INSTANCE = new HotelBookingParamMapper_Factory();
  }
}
