/*
 * Supplies HotelsFeedStateRepoImpl for Dagger from three providers: the request mapper, the
 * fetcher that returns search results with a summary, and the state mapper. The fields hold only
 * the providers. get() resolves each once, in field order, and passes the objects to
 * newInstance(), which calls the repository constructor. The static create() and newInstance()
 * mirror the constructor and that call for callers that wire objects by hand.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper;

public final class HotelsFeedStateRepoImpl_Factory implements Factory<HotelsFeedStateRepoImpl> {
  private final Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider;

  /**
   * Bound to the concrete non-V3 fetcher type rather than the generic HotelsFeedFetcher used by
   * the map factories.
   */
  private final Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider;

  private final Provider<HotelsFeedStateMapper> stateMapperProvider;

  public HotelsFeedStateRepoImpl_Factory(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider) {
    this.fetcherRequestMapperProvider = fetcherRequestMapperProvider;
    this.offersFetcherProvider = offersFetcherProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  public static HotelsFeedStateRepoImpl_Factory create(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<HotelsFeedStateMapper> stateMapperProvider) {
    return new HotelsFeedStateRepoImpl_Factory(fetcherRequestMapperProvider, offersFetcherProvider, stateMapperProvider);
  }

  public static HotelsFeedStateRepoImpl newInstance(
      SearchHotelsRequestApiModelMapper fetcherRequestMapper,
      SearchHotelsWithSummaryResponseApiModelFetcher offersFetcher,
      HotelsFeedStateMapper stateMapper) {
    return new HotelsFeedStateRepoImpl(fetcherRequestMapper, offersFetcher, stateMapper);
  }

  @Override
  public HotelsFeedStateRepoImpl get() {
    // A new repository is built per call. The argument order must match the constructor: request
    // mapper, fetcher, state mapper.
    return newInstance(fetcherRequestMapperProvider.get(), offersFetcherProvider.get(), stateMapperProvider.get());
  }
}
