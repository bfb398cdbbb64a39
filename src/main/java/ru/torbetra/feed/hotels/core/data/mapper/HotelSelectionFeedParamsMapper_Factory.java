/*
 * Supplies HotelSelectionFeedParamsMapper, which depends on HotelOffersSortOrderTypeMapper.
 * HotelSelectionParamsMapper_Factory in turn takes this mapper through a provider, so it sits in
 * the middle of that chain.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelSelectionFeedParamsMapper_Factory implements Factory<HotelSelectionFeedParamsMapper> {
  private final Provider<HotelOffersSortOrderTypeMapper> sortOrderTypeMapperProvider;

  public HotelSelectionFeedParamsMapper_Factory(
      Provider<HotelOffersSortOrderTypeMapper> sortOrderTypeMapperProvider) {
    this.sortOrderTypeMapperProvider = sortOrderTypeMapperProvider;
  }

  @Override
  public HotelSelectionFeedParamsMapper get() {
    // The provider is queried on every call, and a new HotelSelectionFeedParamsMapper is returned
    // each time.
    return newInstance(sortOrderTypeMapperProvider.get());
  }

  public static HotelSelectionFeedParamsMapper_Factory create(
      Provider<HotelOffersSortOrderTypeMapper> sortOrderTypeMapperProvider) {
    return new HotelSelectionFeedParamsMapper_Factory(sortOrderTypeMapperProvider);
  }

  public static HotelSelectionFeedParamsMapper newInstance(
      HotelOffersSortOrderTypeMapper sortOrderTypeMapper) {
    return new HotelSelectionFeedParamsMapper(sortOrderTypeMapper);
  }
}
