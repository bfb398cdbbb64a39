/*
 * Supplies HotelsFeedFiltersSummaryMapper, which needs only a PriceMapper. The stored provider is
 * resolved inside get(), and the result goes to newInstance to construct the mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelsFeedFiltersSummaryMapper_Factory implements Factory<HotelsFeedFiltersSummaryMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelsFeedFiltersSummaryMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelsFeedFiltersSummaryMapper get() {
    // The provider is queried once per call, and each call returns a new summary mapper.
    return newInstance(priceMapperProvider.get());
  }

  public static HotelsFeedFiltersSummaryMapper_Factory create(
      Provider<PriceMapper> priceMapperProvider) {
    return new HotelsFeedFiltersSummaryMapper_Factory(priceMapperProvider);
  }

  public static HotelsFeedFiltersSummaryMapper newInstance(PriceMapper priceMapper) {
    return new HotelsFeedFiltersSummaryMapper(priceMapper);
  }
}
