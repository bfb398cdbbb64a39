/*
 * Supplies HotelsFeedMapRepoImpl for Dagger from four providers: a mapper that builds the map
 * search request, a fetcher typed on the map request and response models, a hotel offer mapper and
 * the favourites repository. The providers are only stored until get() runs. get() then resolves
 * each one once, in field order, and passes the results to newInstance(), which calls the
 * repository constructor. create() and the public constructor give equivalent factories, and
 * newInstance() builds a repository from objects that already exist.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel;
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel;
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository;

public final class HotelsFeedMapRepoImpl_Factory implements Factory<HotelsFeedMapRepoImpl> {
  private final Provider<SearchHotelsOnMapRequestApiModelMapper> requestMapperProvider;

  /**
   * Fixes the generic HotelsFeedFetcher to the non-V3 map request and response models. The V3 map
   * factory asks for a different type argument pair, so the two fetchers are separate bindings.
   */
  private final Provider<HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>> fetcherProvider;

  private final Provider<HotelOfferMapper> offersMapperProvider;

  /**
   * Favourites are requested through the domain-layer interface, so this factory names no concrete
   * implementation.
   */
  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  public HotelsFeedMapRepoImpl_Factory(
      Provider<SearchHotelsOnMapRequestApiModelMapper> requestMapperProvider,
      Provider<HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>> fetcherProvider,
      Provider<HotelOfferMapper> offersMapperProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    this.requestMapperProvider = requestMapperProvider;
    this.fetcherProvider = fetcherProvider;
    this.offersMapperProvider = offersMapperProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
  }

  public static HotelsFeedMapRepoImpl_Factory create(
      Provider<SearchHotelsOnMapRequestApiModelMapper> requestMapperProvider,
      Provider<HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>> fetcherProvider,
      Provider<HotelOfferMapper> offersMapperProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    return new HotelsFeedMapRepoImpl_Factory(requestMapperProvider, fetcherProvider, offersMapperProvider, hotelFavouritesRepositoryProvider);
  }

  /**
   * Takes the same four dependencies as the constructor, already resolved, for building the
   * repository by hand.
   */
  public static HotelsFeedMapRepoImpl newInstance(
      SearchHotelsOnMapRequestApiModelMapper requestMapper,
      HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel> fetcher,
      HotelOfferMapper offersMapper, HotelFavouritesRepository hotelFavouritesRepository) {
    return new HotelsFeedMapRepoImpl(requestMapper, fetcher, offersMapper, hotelFavouritesRepository);
  }

  @Override
  public HotelsFeedMapRepoImpl get() {
    // Builds a new repository on every call. Any sharing of the four dependencies between calls
    // comes only from how each provider is scoped.
    return newInstance(requestMapperProvider.get(), fetcherProvider.get(), offersMapperProvider.get(), hotelFavouritesRepositoryProvider.get());
  }
}
