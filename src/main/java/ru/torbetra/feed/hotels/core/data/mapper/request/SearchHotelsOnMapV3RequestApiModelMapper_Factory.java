/*
 * Builds SearchHotelsOnMapV3RequestApiModelMapper objects for Dagger from four providers: search
 * id source, sort order mapper, V3 date-to-string mapper and filters mapper. Unlike the non-V3 map
 * factory, it takes no geo type mapper and no search options mapper. Each get() resolves all four
 * providers and passes them by position to the constructor.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper;
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

public final class SearchHotelsOnMapV3RequestApiModelMapper_Factory implements Factory<SearchHotelsOnMapV3RequestApiModelMapper> {
  /**
   * Holds a Dagger provider that wraps the SearchIdProvider. It is resolved once for each mapper
   * built.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<SortOrderStringApiModelMapper> orderMapperProvider;

  /**
   * Resolves the same date-to-string mapper type that BestOffersV3RequestApiModelMapper_Factory
   * uses. Whether the two share one instance depends on how it is bound.
   */
  private final Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider;

  /**
   * The filters mapper type matches the one the other two search request factories use.
   */
  private final Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider;

  /**
   * The constructor stores the four providers without resolving any of them.
   */
  public SearchHotelsOnMapV3RequestApiModelMapper_Factory(
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider) {
    this.searchIdProvider = searchIdProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.dateToStringMapperProvider = dateToStringMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
  }

  @Override
  public SearchHotelsOnMapV3RequestApiModelMapper get() {
    // Calls each provider once, from left to right. The arguments must follow the newInstance
    // order: search id, order mapper, date mapper, filters mapper.
    return newInstance(searchIdProvider.get(), orderMapperProvider.get(), dateToStringMapperProvider.get(), filtersMapperProvider.get());
  }

  public static SearchHotelsOnMapV3RequestApiModelMapper_Factory create(
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider) {
    // Allocates a new factory on every call, because the factory holds providers.
    return new SearchHotelsOnMapV3RequestApiModelMapper_Factory(searchIdProvider, orderMapperProvider, dateToStringMapperProvider, filtersMapperProvider);
  }

  public static SearchHotelsOnMapV3RequestApiModelMapper newInstance(
      SearchIdProvider searchIdProvider, SortOrderStringApiModelMapper orderMapper,
      SearchHotelsV3RequestDateToStringMapper dateToStringMapper,
      HotelFiltersToRequestApiModelMapper filtersMapper) {
    // get() calls this, and tests or other code can call it directly with dependencies already
    // built.
    return new SearchHotelsOnMapV3RequestApiModelMapper(searchIdProvider, orderMapper, dateToStringMapper, filtersMapper);
  }
}
