/*
 * Assembles HotelsFeedInteractor for Dagger from eight dependencies: a coroutine scope, the
 * informers, selection, feed state and filters repositories, the feature config, a
 * search-params-to-filters mapper and a MostRecentBestOfferInteractor. The factory keeps one
 * provider per dependency, get() resolves all eight and passes them to newInstance, and
 * newInstance calls the constructor. All three methods are positional, so the argument order in
 * create(), the constructor and newInstance must match the interactor's constructor parameter
 * order.
 */
package ru.torbetra.feed.hotels.core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.mapper.HotelSearchParamsToFiltersRequestMapper;
import ru.torbetra.feed.hotels.core.domain.repo.HotelSelectionRepo;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFiltersRepo;
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link HotelsFeedInteractor}
 * with {@code @Inject} constructors.
 */
public final class HotelsFeedInteractor_Factory implements Factory<HotelsFeedInteractor> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<InformersRepo> informersRepoProvider;

  /**
   * Named for a selection block but typed HotelSelectionRepo; its value becomes the third
   * constructor argument.
   */
  private final Provider<HotelSelectionRepo> selectionBlockRepoProvider;

  private final Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider;

  private final Provider<HotelsFeedStateRepo> hotelsFeedStateRepoProvider;

  private final Provider<HotelsFiltersRepo> hotelsFiltersRepoProvider;

  private final Provider<HotelSearchParamsToFiltersRequestMapper> searchParamsToFiltersRequestMapperProvider;

  /**
   * Declared with the MostRecentBestOfferInteractor type, so the object it yields comes from
   * whatever binding backs this provider in the graph.
   */
  private final Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider;

  public HotelsFeedInteractor_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersRepo> informersRepoProvider,
      Provider<HotelSelectionRepo> selectionBlockRepoProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider,
      Provider<HotelsFeedStateRepo> hotelsFeedStateRepoProvider,
      Provider<HotelsFiltersRepo> hotelsFiltersRepoProvider,
      Provider<HotelSearchParamsToFiltersRequestMapper> searchParamsToFiltersRequestMapperProvider,
      Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.informersRepoProvider = informersRepoProvider;
    this.selectionBlockRepoProvider = selectionBlockRepoProvider;
    this.hotelsFeedFeatureConfigProvider = hotelsFeedFeatureConfigProvider;
    this.hotelsFeedStateRepoProvider = hotelsFeedStateRepoProvider;
    this.hotelsFiltersRepoProvider = hotelsFiltersRepoProvider;
    this.searchParamsToFiltersRequestMapperProvider = searchParamsToFiltersRequestMapperProvider;
    this.mostRecentBestOfferInteractorProvider = mostRecentBestOfferInteractorProvider;
  }

  @Override
  public HotelsFeedInteractor get() {
    // Providers are resolved left to right in constructor order on each call. If one throws,
    // construction stops before the interactor exists, and unscoped providers give every new
    // interactor its own dependency objects.
    return newInstance(coroutineScopeProvider.get(), informersRepoProvider.get(), selectionBlockRepoProvider.get(), hotelsFeedFeatureConfigProvider.get(), hotelsFeedStateRepoProvider.get(), hotelsFiltersRepoProvider.get(), searchParamsToFiltersRequestMapperProvider.get(), mostRecentBestOfferInteractorProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs, which lets the graph wire
   * factories before their dependencies are built.
   */
  public static HotelsFeedInteractor_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersRepo> informersRepoProvider,
      Provider<HotelSelectionRepo> selectionBlockRepoProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider,
      Provider<HotelsFeedStateRepo> hotelsFeedStateRepoProvider,
      Provider<HotelsFiltersRepo> hotelsFiltersRepoProvider,
      Provider<HotelSearchParamsToFiltersRequestMapper> searchParamsToFiltersRequestMapperProvider,
      Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider) {
    return new HotelsFeedInteractor_Factory(coroutineScopeProvider, informersRepoProvider, selectionBlockRepoProvider, hotelsFeedFeatureConfigProvider, hotelsFeedStateRepoProvider, hotelsFiltersRepoProvider, searchParamsToFiltersRequestMapperProvider, mostRecentBestOfferInteractorProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold concrete dependencies, and passes
   * the arguments to the constructor unchanged.
   */
  public static HotelsFeedInteractor newInstance(CoroutineScope coroutineScope,
      InformersRepo informersRepo, HotelSelectionRepo selectionBlockRepo,
      HotelsFeedFeatureConfig hotelsFeedFeatureConfig, HotelsFeedStateRepo hotelsFeedStateRepo,
      HotelsFiltersRepo hotelsFiltersRepo,
      HotelSearchParamsToFiltersRequestMapper searchParamsToFiltersRequestMapper,
      MostRecentBestOfferInteractor mostRecentBestOfferInteractor) {
    return new HotelsFeedInteractor(coroutineScope, informersRepo, selectionBlockRepo, hotelsFeedFeatureConfig, hotelsFeedStateRepo, hotelsFiltersRepo, searchParamsToFiltersRequestMapper, mostRecentBestOfferInteractor);
  }
}
