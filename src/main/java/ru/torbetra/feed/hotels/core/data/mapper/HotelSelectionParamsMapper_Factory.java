/*
 * Supplies HotelSelectionParamsMapper, which depends on HotelSelectionFeedParamsMapper. That
 * mapper needs a HotelOffersSortOrderTypeMapper, so the chain is three levels deep.
 * HotelSelectionBlockMapper_Factory is the consumer of this factory's output.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelSelectionParamsMapper_Factory implements Factory<HotelSelectionParamsMapper> {
  private final Provider<HotelSelectionFeedParamsMapper> hotelSelectionFeedParamsMapperProvider;

  public HotelSelectionParamsMapper_Factory(
      Provider<HotelSelectionFeedParamsMapper> hotelSelectionFeedParamsMapperProvider) {
    this.hotelSelectionFeedParamsMapperProvider = hotelSelectionFeedParamsMapperProvider;
  }

  @Override
  public HotelSelectionParamsMapper get() {
    // Resolving the provider may build the feed params mapper and its sort-order type mapper
    // before this constructor runs.
    return newInstance(hotelSelectionFeedParamsMapperProvider.get());
  }

  public static HotelSelectionParamsMapper_Factory create(
      Provider<HotelSelectionFeedParamsMapper> hotelSelectionFeedParamsMapperProvider) {
    return new HotelSelectionParamsMapper_Factory(hotelSelectionFeedParamsMapperProvider);
  }

  public static HotelSelectionParamsMapper newInstance(
      HotelSelectionFeedParamsMapper hotelSelectionFeedParamsMapper) {
    return new HotelSelectionParamsMapper(hotelSelectionFeedParamsMapper);
  }
}
