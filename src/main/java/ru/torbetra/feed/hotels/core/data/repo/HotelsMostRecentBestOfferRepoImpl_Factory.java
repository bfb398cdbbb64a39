/*
 * Supplies HotelsMostRecentBestOfferRepoImpl for Dagger from three providers: the SearchApi, a V3
 * best-offers request mapper and a V3 best-offers response mapper. The request and response
 * mappers are separate dependencies, one for each side of the api call. The constructor and
 * create() only keep the providers. get() resolves each once and passes them to newInstance(),
 * which builds the repository.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.SearchApi;
import ru.torbetra.feed.hotels.core.data.mapper.BestOffersV3ResponseApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.BestOffersV3RequestApiModelMapper;

public final class HotelsMostRecentBestOfferRepoImpl_Factory implements Factory<HotelsMostRecentBestOfferRepoImpl> {
  private final Provider<SearchApi> searchApiProvider;

  /**
   * Request and response mapping are split into two bindings, so either one can be replaced
   * without touching the other.
   */
  private final Provider<BestOffersV3RequestApiModelMapper> requestMapperProvider;

  private final Provider<BestOffersV3ResponseApiModelMapper> responseMapperProvider;

  public HotelsMostRecentBestOfferRepoImpl_Factory(Provider<SearchApi> searchApiProvider,
      Provider<BestOffersV3RequestApiModelMapper> requestMapperProvider,
      Provider<BestOffersV3ResponseApiModelMapper> responseMapperProvider) {
    this.searchApiProvider = searchApiProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  public static HotelsMostRecentBestOfferRepoImpl_Factory create(
      Provider<SearchApi> searchApiProvider,
      Provider<BestOffersV3RequestApiModelMapper> requestMapperProvider,
      Provider<BestOffersV3ResponseApiModelMapper> responseMapperProvider) {
    return new HotelsMostRecentBestOfferRepoImpl_Factory(searchApiProvider, requestMapperProvider, responseMapperProvider);
  }

  public static HotelsMostRecentBestOfferRepoImpl newInstance(SearchApi searchApi,
      BestOffersV3RequestApiModelMapper requestMapper,
      BestOffersV3ResponseApiModelMapper responseMapper) {
    return new HotelsMostRecentBestOfferRepoImpl(searchApi, requestMapper, responseMapper);
  }

  @Override
  public HotelsMostRecentBestOfferRepoImpl get() {
    // Resolves api, request mapper and response mapper in constructor order; a new repository is
    // returned on each call.
    return newInstance(searchApiProvider.get(), requestMapperProvider.get(), responseMapperProvider.get());
  }
}
