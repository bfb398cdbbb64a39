/*
 * Supplies HotelLabelMapper, one of the five dependencies HotelOfferMapper_Factory injects. The
 * mapper takes no arguments, so a single shared factory from InstanceHolder serves every create()
 * call.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelLabelMapper_Factory implements Factory<HotelLabelMapper> {
  @Override
  public HotelLabelMapper get() {
    return newInstance();
  }

  public static HotelLabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelLabelMapper newInstance() {
    return new HotelLabelMapper();
  }

  private static final class InstanceHolder {
    private static final HotelLabelMapper_Factory INSTANCE = new HotelLabelMapper_Factory();
  }
}
