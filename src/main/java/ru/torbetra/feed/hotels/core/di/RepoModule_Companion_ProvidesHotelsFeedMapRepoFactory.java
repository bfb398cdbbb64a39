/*
 * Builds HotelsFeedMapRepo from eight inputs through the RepoModule companion. The inputs are two
 * request mappers, two map fetchers, two offer mappers, the favourites repository and the feature
 * config, and each comes in a plain and a V3 form where both exist. The constructor and create()
 * store the eight providers. Each get() resolves all of them and passes them in the same
 * positional order to the static method, which calls the companion and rejects null. No module
 * instance is held, because the companion call is static.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsOnMapV3Fetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferV3Mapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapV3RequestApiModelMapper;
import ru.torbetra.feed.hotels.core.domain.repo.HotelFavouritesRepository;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedMapRepo;

/**
 * Every input is resolved eagerly on each get(), whatever the repo later does with it. So the
 * plain and V3 mappers and fetchers must all be bindable in the graph, even if a given run relies
 * on only some of them.
 */
public final class RepoModule_Companion_ProvidesHotelsFeedMapRepoFactory implements Factory<HotelsFeedMapRepo> {
  /**
   * The providers are stored in the order the companion expects: request mappers, fetchers, offer
   * mappers, favourites repository, feature config.
   */
  private final Provider<SearchHotelsOnMapRequestApiModelMapper> fetcherRequestMapperProvider;

  private final Provider<SearchHotelsOnMapV3RequestApiModelMapper> fetcherRequestMapperV3Provider;

  private final Provider<SearchHotelsOnMapFetcher> fetcherProvider;

  private final Provider<SearchHotelsOnMapV3Fetcher> fetcherV3Provider;

  private final Provider<HotelOfferMapper> offersMapperProvider;

  private final Provider<HotelOfferV3Mapper> offersMapperV3Provider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  private final Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider;

  public RepoModule_Companion_ProvidesHotelsFeedMapRepoFactory(
      Provider<SearchHotelsOnMapRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsOnMapV3RequestApiModelMapper> fetcherRequestMapperV3Provider,
      Provider<SearchHotelsOnMapFetcher> fetcherProvider,
      Provider<SearchHotelsOnMapV3Fetcher> fetcherV3Provider,
      Provider<HotelOfferMapper> offersMapperProvider,
      Provider<HotelOfferV3Mapper> offersMapperV3Provider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    this.fetcherRequestMapperProvider = fetcherRequestMapperProvider;
    this.fetcherRequestMapperV3Provider = fetcherRequestMapperV3Provider;
    this.fetcherProvider = fetcherProvider;
    this.fetcherV3Provider = fetcherV3Provider;
    this.offersMapperProvider = offersMapperProvider;
    this.offersMapperV3Provider = offersMapperV3Provider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
    this.hotelsFeedFeatureConfigProvider = hotelsFeedFeatureConfigProvider;
  }

  @Override
  public HotelsFeedMapRepo get() {
    // The eight provider calls run left to right. An exception from, say, the V3 fetcher provider
    // (the fourth) means the offer mappers, favourites repository and config are never resolved,
    // and the companion is never called.
    return providesHotelsFeedMapRepo(fetcherRequestMapperProvider.get(), fetcherRequestMapperV3Provider.get(), fetcherProvider.get(), fetcherV3Provider.get(), offersMapperProvider.get(), offersMapperV3Provider.get(), hotelFavouritesRepositoryProvider.get(), hotelsFeedFeatureConfigProvider.get());
  }

  /**
   * Same argument list and order as the constructor. Adding a dependency to the companion method
   * means changing this signature, the constructor, the fields and get() together.
   */
  public static RepoModule_Companion_ProvidesHotelsFeedMapRepoFactory create(
      Provider<SearchHotelsOnMapRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsOnMapV3RequestApiModelMapper> fetcherRequestMapperV3Provider,
      Provider<SearchHotelsOnMapFetcher> fetcherProvider,
      Provider<SearchHotelsOnMapV3Fetcher> fetcherV3Provider,
      Provider<HotelOfferMapper> offersMapperProvider,
      Provider<HotelOfferV3Mapper> offersMapperV3Provider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    return new RepoModule_Companion_ProvidesHotelsFeedMapRepoFactory(fetcherRequestMapperProvider, fetcherRequestMapperV3Provider, fetcherProvider, fetcherV3Provider, offersMapperProvider, offersMapperV3Provider, hotelFavouritesRepositoryProvider, hotelsFeedFeatureConfigProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments out of order fails to compile rather
   * than mixing up the plain and V3 pieces.
   */
  public static HotelsFeedMapRepo providesHotelsFeedMapRepo(
      SearchHotelsOnMapRequestApiModelMapper fetcherRequestMapper,
      SearchHotelsOnMapV3RequestApiModelMapper fetcherRequestMapperV3,
      SearchHotelsOnMapFetcher fetcher, SearchHotelsOnMapV3Fetcher fetcherV3,
      HotelOfferMapper offersMapper, HotelOfferV3Mapper offersMapperV3,
      HotelFavouritesRepository hotelFavouritesRepository,
      HotelsFeedFeatureConfig hotelsFeedFeatureConfig) {
    // checkNotNullFromProvides turns a null repo from the companion into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.providesHotelsFeedMapRepo(fetcherRequestMapper, fetcherRequestMapperV3, fetcher, fetcherV3, offersMapper, offersMapperV3, hotelFavouritesRepository, hotelsFeedFeatureConfig));
  }
}
