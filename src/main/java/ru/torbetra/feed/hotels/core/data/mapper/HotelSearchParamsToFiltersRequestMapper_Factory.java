/*
 * Supplies HotelSearchParamsToFiltersRequestMapper, whose one dependency is a
 * SearchHotelsV3RequestDateToStringMapper. The provider passed to the constructor or create() is
 * stored unresolved, and get() queries it and forwards the value to newInstance.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelSearchParamsToFiltersRequestMapper_Factory implements Factory<HotelSearchParamsToFiltersRequestMapper> {
  /**
   * The field name differs from its type name; the type decides which binding the provider
   * supplies.
   */
  private final Provider<SearchHotelsV3RequestDateToStringMapper> localDateToStringMapperProvider;

  public HotelSearchParamsToFiltersRequestMapper_Factory(
      Provider<SearchHotelsV3RequestDateToStringMapper> localDateToStringMapperProvider) {
    this.localDateToStringMapperProvider = localDateToStringMapperProvider;
  }

  @Override
  public HotelSearchParamsToFiltersRequestMapper get() {
    // One provider lookup per call, followed by construction of a new mapper.
    return newInstance(localDateToStringMapperProvider.get());
  }

  public static HotelSearchParamsToFiltersRequestMapper_Factory create(
      Provider<SearchHotelsV3RequestDateToStringMapper> localDateToStringMapperProvider) {
    return new HotelSearchParamsToFiltersRequestMapper_Factory(localDateToStringMapperProvider);
  }

  public static HotelSearchParamsToFiltersRequestMapper newInstance(
      SearchHotelsV3RequestDateToStringMapper localDateToStringMapper) {
    return new HotelSearchParamsToFiltersRequestMapper(localDateToStringMapper);
  }
}
