/*
 * Supplies HotelOffersSortOrderTypeMapper, a mapper with no dependencies that the sort-order and
 * selection feed params factories in this package take through their providers.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelOffersSortOrderTypeMapper_Factory implements Factory<HotelOffersSortOrderTypeMapper> {
  @Override
  public HotelOffersSortOrderTypeMapper get() {
    return newInstance();
  }

  public static HotelOffersSortOrderTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOffersSortOrderTypeMapper newInstance() {
    return new HotelOffersSortOrderTypeMapper();
  }

  /**
   * INSTANCE is created lazily, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    static final HotelOffersSortOrderTypeMapper_Factory INSTANCE = new HotelOffersSortOrderTypeMapper_Factory();
  }
}
