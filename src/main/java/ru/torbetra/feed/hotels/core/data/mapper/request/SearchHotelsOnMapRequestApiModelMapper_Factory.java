/*
 * Builds SearchHotelsOnMapRequestApiModelMapper objects for Dagger from five providers: geo type
 * mapper, search id source, sort order mapper, filters mapper and search options mapper. Each
 * get() takes one value from every provider and passes them by position to the mapper's
 * constructor.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.mappers.GeoTypeMapper;

public final class SearchHotelsOnMapRequestApiModelMapper_Factory implements Factory<SearchHotelsOnMapRequestApiModelMapper> {
  /**
   * This provider comes first here, before the search id provider.
   * SearchHotelsRequestApiModelMapper_Factory uses the reverse order, so the order follows each
   * target constructor and is not shared between these factories.
   */
  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  /**
   * Wraps a SearchIdProvider in a Dagger provider. get() unwraps it once for each mapper built.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<SortOrderStringApiModelMapper> orderMapperProvider;

  /**
   * Provides the filters mapper. Its own factory has no arguments, so each value it returns is a
   * new HotelFiltersToRequestApiModelMapper unless the binding is scoped.
   */
  private final Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider;

  private final Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider;

  /**
   * The constructor only stores the five providers and resolves none of them.
   */
  public SearchHotelsOnMapRequestApiModelMapper_Factory(
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider,
      Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.searchIdProvider = searchIdProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
    this.optionsMapperProvider = optionsMapperProvider;
  }

  @Override
  public SearchHotelsOnMapRequestApiModelMapper get() {
    // Calls each provider once, from left to right. The argument order must match the newInstance
    // parameter order: geo type mapper, search id, order, filters, options.
    return newInstance(geoTypeMapperProvider.get(), searchIdProvider.get(), orderMapperProvider.get(), filtersMapperProvider.get(), optionsMapperProvider.get());
  }

  public static SearchHotelsOnMapRequestApiModelMapper_Factory create(
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<SortOrderStringApiModelMapper> orderMapperProvider,
      Provider<HotelFiltersToRequestApiModelMapper> filtersMapperProvider,
      Provider<SearchOptionsRequestApiModelMapper> optionsMapperProvider) {
    // Returns a new factory per call, since the stored providers stop one instance from being
    // shared.
    return new SearchHotelsOnMapRequestApiModelMapper_Factory(geoTypeMapperProvider, searchIdProvider, orderMapperProvider, filtersMapperProvider, optionsMapperProvider);
  }

  public static SearchHotelsOnMapRequestApiModelMapper newInstance(GeoTypeMapper geoTypeMapper,
      SearchIdProvider searchIdProvider, SortOrderStringApiModelMapper orderMapper,
      HotelFiltersToRequestApiModelMapper filtersMapper,
      SearchOptionsRequestApiModelMapper optionsMapper) {
    // Can also be called directly with dependencies already built, bypassing every provider.
    return new SearchHotelsOnMapRequestApiModelMapper(geoTypeMapper, searchIdProvider, orderMapper, filtersMapper, optionsMapper);
  }
}
