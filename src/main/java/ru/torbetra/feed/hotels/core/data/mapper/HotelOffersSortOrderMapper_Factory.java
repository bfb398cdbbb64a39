/*
 * Supplies HotelOffersSortOrderMapper instances, each built around a
 * HotelOffersSortOrderTypeMapper. The provider passed to the constructor or to create() is kept,
 * and it is only queried inside get(), which forwards the result to newInstance.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelOffersSortOrderMapper_Factory implements Factory<HotelOffersSortOrderMapper> {
  private final Provider<HotelOffersSortOrderTypeMapper> orderTypeMapperProvider;

  public HotelOffersSortOrderMapper_Factory(
      Provider<HotelOffersSortOrderTypeMapper> orderTypeMapperProvider) {
    this.orderTypeMapperProvider = orderTypeMapperProvider;
  }

  @Override
  public HotelOffersSortOrderMapper get() {
    // Every call builds a new sort-order mapper around whatever the provider returns at that
    // moment.
    return newInstance(orderTypeMapperProvider.get());
  }

  public static HotelOffersSortOrderMapper_Factory create(
      Provider<HotelOffersSortOrderTypeMapper> orderTypeMapperProvider) {
    return new HotelOffersSortOrderMapper_Factory(orderTypeMapperProvider);
  }

  public static HotelOffersSortOrderMapper newInstance(
      HotelOffersSortOrderTypeMapper orderTypeMapper) {
    return new HotelOffersSortOrderMapper(orderTypeMapper);
  }
}
