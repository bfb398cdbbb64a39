/*
 * Builds a HotelDiscountMapper around a PriceMapper taken from the stored provider. Each get()
 * creates a new mapper, and newInstance does the same for callers that already hold a PriceMapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelDiscountMapper_Factory implements Factory<HotelDiscountMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelDiscountMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelDiscountMapper get() {
    // The PriceMapper is fetched when get() runs rather than at construction, so any scoping or
    // laziness in the provider is honoured.
    return newInstance(priceMapperProvider.get());
  }

  public static HotelDiscountMapper_Factory create(Provider<PriceMapper> priceMapperProvider) {
    return new HotelDiscountMapper_Factory(priceMapperProvider);
  }

  public static HotelDiscountMapper newInstance(PriceMapper priceMapper) {
    return new HotelDiscountMapper(priceMapper);
  }
}
