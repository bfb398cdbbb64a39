/*
 * Builds SearchHotelsRequestApiModelMapper objects for Dagger from five providers: search id
 * source, geo type mapper, sort order mapper, filters mapper and search options mapper. Each get()
 * takes one value from every provider and passes them by position to the constructor, so a new
 * mapper is made per call.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class SearchHotelsRequestApiModelMapper_Factory implements Factory<SearchHotelsRequestApiModelMapper> {
  /**
   * The search id provider comes first here. SearchHotelsOnMapRequestApiModelMapper_Factory puts
   * the geo type mapper first, so each factory follows its own target constructor's parameter
   * order.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Holds the provider for the geo type mapper. The same GeoTypeMapper type is also used by the
   * map request factory.
   */
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  private final Provider<SortOrderStringApiModelMapper> orderMapperProvider;

  private final Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider;

  /**
   * Provides the search options mapper. The V3 map request factory has no such dependency.
   */
  private final Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider;

  /**
   * The constructor only stores the five providers and resolves none of them.
   */
  public SearchHotelsRequestApiModelMapper_Factory(Provider<SearchIdProvider> searchIdProvider,
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider,
      Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    this.searchIdProvider = searchIdProvider;
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
    this.optionsMapperProvider = optionsMapperProvider;
  }

  @Override
  public SearchHotelsRequestApiModelMapper get() {
    // Calls each provider once, from left to right. The order must match newInstance: search id,
    // geo type, order, filters, options.
    return newInstance(searchIdProvider.get(), geoTypeMapperProvider.get(), orderMapperProvider.get(), filtersMapperProvider.get(), optionsMapperProvider.get());
  }

  public static SearchHotelsRequestApiModelMapper_Factory create(
      Provider<SearchIdProvider> searchIdProvider, Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider,
      Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    // Returns a new factory per call, because the stored providers stop it from being shared.
    return new SearchHotelsRequestApiModelMapper_Factory(searchIdProvider, geoTypeMapperProvider, orderMapperProvider, filtersMapperProvider, optionsMapperProvider);
  }

  public static SearchHotelsRequestApiModelMapper newInstance(SearchIdProvider searchIdProvider,
      GeoTypeMapper geoTypeMapper, SortOrderStringApiModelMapper orderMapper,
      HotelFiltersToRequestApiModelMapper filtersMapper,
      SearchOptionsRequestApiModelMapper optionsMapper) {
    // Can be called directly with dependencies already built, bypassing the providers entirely.
    return new SearchHotelsRequestApiModelMapper(searchIdProvider, geoTypeMapper, orderMapper, filtersMapper, optionsMapper);
  }
}
