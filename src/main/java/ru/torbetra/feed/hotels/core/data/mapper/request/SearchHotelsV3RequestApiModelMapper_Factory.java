/*
 * Builds SearchHotelsV3RequestApiModelMapper instances for Dagger from four providers: the search
 * id source, the sort-order mapper, the date-to-string mapper and the hotel-filters mapper. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs. Each
 * get() asks every provider once and passes the four results to newInstance(), which calls the
 * mapper's constructor. newInstance() can also build a mapper from objects that already exist,
 * with no providers involved.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.SearchHotelsV3RequestDateToStringMapper;
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

public final class SearchHotelsV3RequestApiModelMapper_Factory implements Factory<SearchHotelsV3RequestApiModelMapper> {
  /**
   * Read on every get() call, never at construction, so the search id source is taken from its
   * binding each time a mapper is built.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<SortOrderStringApiModelMapper> orderMapperProvider;

  private final Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider;

  private final Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider;

  public SearchHotelsV3RequestApiModelMapper_Factory(Provider<SearchIdProvider> searchIdProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider) {
    this.searchIdProvider = searchIdProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.dateToStringMapperProvider = dateToStringMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
  }

  /**
   * Returns a new factory each time; two factories made from the same providers build equivalent
   * mappers.
   */
  public static SearchHotelsV3RequestApiModelMapper_Factory create(
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<SearchHotelsV3RequestDateToStringMapper> dateToStringMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider) {
    return new SearchHotelsV3RequestApiModelMapper_Factory(searchIdProvider, orderMapperProvider, dateToStringMapperProvider, filtersMapperProvider);
  }

  public static SearchHotelsV3RequestApiModelMapper newInstance(SearchIdProvider searchIdProvider,
      SortOrderStringApiModelMapper orderMapper,
      SearchHotelsV3RequestDateToStringMapper dateToStringMapper,
      HotelFiltersToRequestApiModelMapper filtersMapper) {
    return new SearchHotelsV3RequestApiModelMapper(searchIdProvider, orderMapper, dateToStringMapper, filtersMapper);
  }

  @Override
  public SearchHotelsV3RequestApiModelMapper get() {
    // The four values must follow the mapper constructor's parameter order. They are resolved left
    // to right: search id, order mapper, date mapper, filters mapper.
    return newInstance(searchIdProvider.get(), orderMapperProvider.get(), dateToStringMapperProvider.get(), filtersMapperProvider.get());
  }
}
