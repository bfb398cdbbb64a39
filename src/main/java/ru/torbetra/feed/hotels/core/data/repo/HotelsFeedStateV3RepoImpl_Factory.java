/*
 * Supplies HotelsFeedStateV3RepoImpl for Dagger. It has the same three-part wiring as the non-V3
 * state factory, but every part is the V3 counterpart: request mapper, fetcher with summary, and
 * state mapper. The providers are stored at construction and read only inside get(). Each get()
 * reads each provider once and passes the objects to newInstance(), which builds the repository.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsV3WithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedV3StateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsV3RequestApiModelMapper;

public final class HotelsFeedStateV3RepoImpl_Factory implements Factory<HotelsFeedStateV3RepoImpl> {
  private final Provider<SearchHotelsV3RequestApiModelMapper> fetcherRequestMapperProvider;

  /**
   * Uses the V3 fetcher with summary, whose results the V3 state mapper turns into feed state
   * inside the repository.
   */
  private final Provider<SearchHotelsV3WithSummaryResponseApiModelFetcher> offersFetcherProvider;

  private final Provider<HotelsFeedV3StateMapper> stateMapperProvider;

  public HotelsFeedStateV3RepoImpl_Factory(
      Provider<SearchHotelsV3RequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsV3WithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<HotelsFeedV3StateMapper> stateMapperProvider) {
    this.fetcherRequestMapperProvider = fetcherRequestMapperProvider;
    this.offersFetcherProvider = offersFetcherProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  public static HotelsFeedStateV3RepoImpl_Factory create(
      Provider<SearchHotelsV3RequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsV3WithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<HotelsFeedV3StateMapper> stateMapperProvider) {
    return new HotelsFeedStateV3RepoImpl_Factory(fetcherRequestMapperProvider, offersFetcherProvider, stateMapperProvider);
  }

  public static HotelsFeedStateV3RepoImpl newInstance(
      SearchHotelsV3RequestApiModelMapper fetcherRequestMapper,
      SearchHotelsV3WithSummaryResponseApiModelFetcher offersFetcher,
      HotelsFeedV3StateMapper stateMapper) {
    return new HotelsFeedStateV3RepoImpl(fetcherRequestMapper, offersFetcher, stateMapper);
  }

  @Override
  public HotelsFeedStateV3RepoImpl get() {
    // Resolves request mapper, fetcher and state mapper in that order and builds a new repository
    // on each call.
    return newInstance(fetcherRequestMapperProvider.get(), offersFetcherProvider.get(), stateMapperProvider.get());
  }
}
