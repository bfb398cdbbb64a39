/*
 * Supplies HotelsFeedFiltersV3SummaryMapper instances through Dagger's Factory interface, built
 * from a single PriceMapper dependency. The provider is kept from construction and asked for a
 * PriceMapper only when get() runs.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelsFeedFiltersV3SummaryMapper_Factory implements Factory<HotelsFeedFiltersV3SummaryMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelsFeedFiltersV3SummaryMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelsFeedFiltersV3SummaryMapper get() {
    // Each call asks the provider again and returns a new mapper, so this factory caches nothing.
    return newInstance(priceMapperProvider.get());
  }

  public static HotelsFeedFiltersV3SummaryMapper_Factory create(
      Provider<PriceMapper> priceMapperProvider) {
    return new HotelsFeedFiltersV3SummaryMapper_Factory(priceMapperProvider);
  }

  public static HotelsFeedFiltersV3SummaryMapper newInstance(PriceMapper priceMapper) {
    return new HotelsFeedFiltersV3SummaryMapper(priceMapper);
  }
}
