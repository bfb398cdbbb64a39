/*
 * Builds HotelsFeedStateRepo through the RepoModule companion from seven inputs: plain and V3
 * request mappers, plain and V3 with-summary fetchers, plain and V3 state mappers, and the feature
 * config. The providers are stored by the constructor or create(). Each get() resolves all seven
 * in order and passes them to the static method, which calls the companion and rejects null. There
 * is no module instance and no caching, so each get() produces whatever the companion returns for
 * that call.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsV3WithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedV3StateMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper;
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsV3RequestApiModelMapper;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo;

/**
 * Both the plain and the V3 chain are resolved on every get(), so the graph must be able to supply
 * both in any setup that requests this repo.
 */
public final class RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory implements Factory<HotelsFeedStateRepo> {
  private final Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider;

  private final Provider<SearchHotelsV3RequestApiModelMapper> fetcherRequestMapperV3Provider;

  private final Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider;

  private final Provider<SearchHotelsV3WithSummaryResponseApiModelFetcher> offersFetcherV3Provider;

  private final Provider<HotelsFeedStateMapper> stateMapperProvider;

  private final Provider<HotelsFeedV3StateMapper> stateMapperV3Provider;

  private final Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider;

  public RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsV3RequestApiModelMapper> fetcherRequestMapperV3Provider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<SearchHotelsV3WithSummaryResponseApiModelFetcher> offersFetcherV3Provider,
      Provider<HotelsFeedStateMapper> stateMapperProvider,
      Provider<HotelsFeedV3StateMapper> stateMapperV3Provider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    this.fetcherRequestMapperProvider = fetcherRequestMapperProvider;
    this.fetcherRequestMapperV3Provider = fetcherRequestMapperV3Provider;
    this.offersFetcherProvider = offersFetcherProvider;
    this.offersFetcherV3Provider = offersFetcherV3Provider;
    this.stateMapperProvider = stateMapperProvider;
    this.stateMapperV3Provider = stateMapperV3Provider;
    this.hotelsFeedFeatureConfigProvider = hotelsFeedFeatureConfigProvider;
  }

  @Override
  public HotelsFeedStateRepo get() {
    // Resolution runs in declaration order, with the feature config resolved last. If any earlier
    // provider throws, the config is never obtained and no repo is built.
    return providesHotelsFeedStateRepo(fetcherRequestMapperProvider.get(), fetcherRequestMapperV3Provider.get(), offersFetcherProvider.get(), offersFetcherV3Provider.get(), stateMapperProvider.get(), stateMapperV3Provider.get(), hotelsFeedFeatureConfigProvider.get());
  }

  public static RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory create(
      Provider<SearchHotelsRequestApiModelMapper> fetcherRequestMapperProvider,
      Provider<SearchHotelsV3RequestApiModelMapper> fetcherRequestMapperV3Provider,
      Provider<SearchHotelsWithSummaryResponseApiModelFetcher> offersFetcherProvider,
      Provider<SearchHotelsV3WithSummaryResponseApiModelFetcher> offersFetcherV3Provider,
      Provider<HotelsFeedStateMapper> stateMapperProvider,
      Provider<HotelsFeedV3StateMapper> stateMapperV3Provider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider) {
    return new RepoModule_Companion_ProvidesHotelsFeedStateRepoFactory(fetcherRequestMapperProvider, fetcherRequestMapperV3Provider, offersFetcherProvider, offersFetcherV3Provider, stateMapperProvider, stateMapperV3Provider, hotelsFeedFeatureConfigProvider);
  }

  /**
   * Each parameter type is distinct, so the compiler catches a wrong argument order. A new
   * dependency must be added to the fields, the constructor, create(), get() and this signature in
   * the same position.
   */
  public static HotelsFeedStateRepo providesHotelsFeedStateRepo(
      SearchHotelsRequestApiModelMapper fetcherRequestMapper,
      SearchHotelsV3RequestApiModelMapper fetcherRequestMapperV3,
      SearchHotelsWithSummaryResponseApiModelFetcher offersFetcher,
      SearchHotelsV3WithSummaryResponseApiModelFetcher offersFetcherV3,
      HotelsFeedStateMapper stateMapper, HotelsFeedV3StateMapper stateMapperV3,
      HotelsFeedFeatureConfig hotelsFeedFeatureConfig) {
    // A null result from the companion raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.providesHotelsFeedStateRepo(fetcherRequestMapper, fetcherRequestMapperV3, offersFetcher, offersFetcherV3, stateMapper, stateMapperV3, hotelsFeedFeatureConfig));
  }
}
