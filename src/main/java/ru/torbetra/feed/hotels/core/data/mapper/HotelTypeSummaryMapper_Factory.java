/*
 * Builds HotelTypeSummaryMapper from a HotelTypeMapper and a PriceMapper. Both providers are held
 * until get() resolves them in constructor order and hands them to newInstance. HotelTypeMapper
 * needs nothing further, while PriceMapper's own needs are not shown here.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelTypeSummaryMapper_Factory implements Factory<HotelTypeSummaryMapper> {
  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  public HotelTypeSummaryMapper_Factory(Provider<HotelTypeMapper> hotelTypeMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelTypeSummaryMapper get() {
    // A new HotelTypeSummaryMapper is constructed on every call after both providers are queried.
    return newInstance(hotelTypeMapperProvider.get(), priceMapperProvider.get());
  }

  public static HotelTypeSummaryMapper_Factory create(
      Provider<HotelTypeMapper> hotelTypeMapperProvider,
      Provider<PriceMapper> priceMapperProvider) {
    return new HotelTypeSummaryMapper_Factory(hotelTypeMapperProvider, priceMapperProvider);
  }

  public static HotelTypeSummaryMapper newInstance(HotelTypeMapper hotelTypeMapper,
      PriceMapper priceMapper) {
    return new HotelTypeSummaryMapper(hotelTypeMapper, priceMapper);
  }
}
