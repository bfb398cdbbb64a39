/*
 * Supplies HotelSelectionInfoMapper, whose only dependency is a PriceMapper. The provider is
 * stored until get() resolves it and passes it to newInstance.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelSelectionInfoMapper_Factory implements Factory<HotelSelectionInfoMapper> {
  private final Provider<PriceMapper> priceMapperProvider;

  public HotelSelectionInfoMapper_Factory(Provider<PriceMapper> priceMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
  }

  @Override
  public HotelSelectionInfoMapper get() {
    // Each call builds a new mapper around whatever PriceMapper the provider yields.
    return newInstance(priceMapperProvider.get());
  }

  public static HotelSelectionInfoMapper_Factory create(
      Provider<PriceMapper> priceMapperProvider) {
    return new HotelSelectionInfoMapper_Factory(priceMapperProvider);
  }

  public static HotelSelectionInfoMapper newInstance(PriceMapper priceMapper) {
    return new HotelSelectionInfoMapper(priceMapper);
  }
}
