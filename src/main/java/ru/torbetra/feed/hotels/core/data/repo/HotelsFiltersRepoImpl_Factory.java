/*
 * Supplies HotelsFiltersRepoImpl for Dagger from two providers: the SearchApi and the
 * static-filters mapper from the filter v3 package. Both are resolved only when get() runs, and
 * then passed to newInstance(), which calls the repository constructor.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;
import ru.torbetra.feed.hotels.core.data.mapper.filter.v3.HotelStaticFiltersV3Mapper;

public final class HotelsFiltersRepoImpl_Factory implements Factory<HotelsFiltersRepoImpl> {
  private final Provider<SearchApi> searchApiProvider;

  /**
   * The filters mapper comes from the v3 filter package, even though the repository it feeds has
   * no version in its name.
   */
  private final Provider<HotelStaticFiltersV3Mapper> filtersMapperProvider;

  public HotelsFiltersRepoImpl_Factory(Provider<SearchApi> searchApiProvider,
      Provider<HotelStaticFiltersV3Mapper> filtersMapperProvider) {
    this.searchApiProvider = searchApiProvider;
    this.filtersMapperProvider = filtersMapperProvider;
  }

  public static HotelsFiltersRepoImpl_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<HotelStaticFiltersV3Mapper> filtersMapperProvider) {
    return new HotelsFiltersRepoImpl_Factory(searchApiProvider, filtersMapperProvider);
  }

  public static HotelsFiltersRepoImpl newInstance(SearchApi searchApi,
      HotelStaticFiltersV3Mapper filtersMapper) {
    return new HotelsFiltersRepoImpl(searchApi, filtersMapper);
  }

  @Override
  public HotelsFiltersRepoImpl get() {
    return newInstance(searchApiProvider.get(), filtersMapperProvider.get());
  }
}
