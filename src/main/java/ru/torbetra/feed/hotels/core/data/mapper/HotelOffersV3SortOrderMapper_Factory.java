/*
 * Supplies HotelOffersV3SortOrderMapper instances, each built around a
 * HotelOffersSortOrderTypeMapper, which is the same dependency type that
 * HotelOffersSortOrderMapper_Factory receives. The provider is stored at construction time and
 * only queried when get() is called.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelOffersV3SortOrderMapper_Factory implements Factory<HotelOffersV3SortOrderMapper> {
  private final Provider<HotelOffersSortOrderTypeMapper> orderTypeMapperProvider;

  public HotelOffersV3SortOrderMapper_Factory(
      Provider<HotelOffersSortOrderTypeMapper> orderTypeMapperProvider) {
    this.orderTypeMapperProvider = orderTypeMapperProvider;
  }

  @Override
  public HotelOffersV3SortOrderMapper get() {
    // Each call asks the provider once and wraps its result in a new HotelOffersV3SortOrderMapper.
    return newInstance(orderTypeMapperProvider.get());
  }

  public static HotelOffersV3SortOrderMapper_Factory create(
      Provider<HotelOffersSortOrderTypeMapper> orderTypeMapperProvider) {
    return new HotelOffersV3SortOrderMapper_Factory(orderTypeMapperProvider);
  }

  public static HotelOffersV3SortOrderMapper newInstance(
      HotelOffersSortOrderTypeMapper orderTypeMapper) {
    return new HotelOffersV3SortOrderMapper(orderTypeMapper);
  }
}
