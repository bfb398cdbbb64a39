/*
 * Supplies HotelsFeedMapV3RepoImpl for Dagger. It follows the same shape as the non-V3 map
 * factory, but takes the V3 request mapper, a fetcher bound to the V3 map request and response
 * models, and the V3 offer mapper. The favourites repository interface is the one dependency both
 * share. Providers are held untouched until get(), which resolves all four once and passes them to
 * newInstance() in constructor order.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapV3RequestApiModel;
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapV3ResponseApiModel;
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapV3RequestApiModelMapper;
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository;

public final class HotelsFeedMapV3RepoImpl_Factory implements Factory<HotelsFeedMapV3RepoImpl> {
  private final Provider<SearchHotelsOnMapV3RequestApiModelMapper> requestMapperProvider;

  /**
   * Asks for the fetcher with V3 type arguments, so it is resolved from a different binding than
   * the one the non-V3 map repository receives.
   */
  private final Provider<HotelsFeedFetcher<SearchHotelsOnMapV3RequestApiModel, SearchHotelsOnMapV3ResponseApiModel>> fetcherProvider;

  /**
   * Offers are converted with HotelOfferV3Mapper rather than HotelOfferMapper, matching the V3
   * response model the fetcher returns.
   */
  private final Provider<HotelOfferV3Mapper> offersMapperProvider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  public HotelsFeedMapV3RepoImpl_Factory(
      Provider<SearchHotelsOnMapV3RequestApiModelMapper> requestMapperProvider,
      Provider<HotelsFeedFetcher<SearchHotelsOnMapV3RequestApiModel, SearchHotelsOnMapV3ResponseApiModel>> fetcherProvider,
      Provider<HotelOfferV3Mapper> offersMapperProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    this.requestMapperProvider = requestMapperProvider;
    this.fetcherProvider = fetcherProvider;
    this.offersMapperProvider = offersMapperProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
  }

  /**
   * Static entry point for wiring code; it only wraps the four providers in a new factory and
   * resolves none of them.
   */
  public static HotelsFeedMapV3RepoImpl_Factory create(
      Provider<SearchHotelsOnMapV3RequestApiModelMapper> requestMapperProvider,
      Provider<HotelsFeedFetcher<SearchHotelsOnMapV3RequestApiModel, SearchHotelsOnMapV3ResponseApiModel>> fetcherProvider,
      Provider<HotelOfferV3Mapper> offersMapperProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    return new HotelsFeedMapV3RepoImpl_Factory(requestMapperProvider, fetcherProvider, offersMapperProvider, hotelFavouritesRepositoryProvider);
  }

  public static HotelsFeedMapV3RepoImpl newInstance(
      SearchHotelsOnMapV3RequestApiModelMapper requestMapper,
      HotelsFeedFetcher<SearchHotelsOnMapV3RequestApiModel, SearchHotelsOnMapV3ResponseApiModel> fetcher,
      HotelOfferV3Mapper offersMapper, HotelFavouritesRepository hotelFavouritesRepository) {
    return new HotelsFeedMapV3RepoImpl(requestMapper, fetcher, offersMapper, hotelFavouritesRepository);
  }

  @Override
  public HotelsFeedMapV3RepoImpl get() {
    // Resolves request mapper, fetcher, offer mapper and favourites in that order on every call,
    // so each call yields a new repository.
    return newInstance(requestMapperProvider.get(), fetcherProvider.get(), offersMapperProvider.get(), hotelFavouritesRepositoryProvider.get());
  }
}
