/*
 * Assembles HotelsFeedCoreApiImpl from fifteen dependencies. Nine are API implementations
 * (sorting, filters, map, offers, summary, informers, BDUI, selection and offers-shown analytics).
 * The rest are the UX feedback, rooms footer and most recent best offer interactors, the viewed
 * offers cache, the feature config and the feed state repo. Each dependency is held as a Provider
 * and resolved only inside get(), which passes them all to newInstance() in the constructor's
 * parameter order. create() is the static way to build the factory from providers.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig;
import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelRoomsFooterInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelUxFeedbackInteractor;
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractor;
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo;

public final class HotelsFeedCoreApiImpl_Factory implements Factory<HotelsFeedCoreApiImpl> {
  /**
   * The provider fields appear in the same order as the constructor and newInstance parameters.
   * get() relies on that shared order when it passes values by position.
   */
  private final Provider<HotelsFeedCoreSortingApiImpl> sortingApiImplProvider;

  private final Provider<HotelsFeedCoreFiltersApiImpl> filteringApiImplProvider;

  private final Provider<HotelsFeedCoreMapApiImpl> mapApiImplProvider;

  private final Provider<HotelsFeedCoreOffersApiImpl> offersApiImplProvider;

  private final Provider<HotelsFeedCoreSummaryApiImpl> summaryApiImplProvider;

  private final Provider<HotelsFeedCoreInformersApiImpl> informersApiImplProvider;

  private final Provider<HotelUxFeedbackInteractor> hotelFeeUxFeedbackInteractorProvider;

  private final Provider<HotelFeedCoreBduiApiImpl> bduiApiImplProvider;

  private final Provider<HotelsFeedCoreSelectionApiImpl> selectionApiImplProvider;

  /**
   * From here on, the inputs are a cache, an analytics API, the config, two interactors and the
   * state repo rather than feed API classes. They are passed straight through to the
   * HotelsFeedCoreApiImpl constructor.
   */
  private final Provider<ViewedHotelOffersCache> viewedHotelOffersCacheProvider;

  private final Provider<HotelsFeedOffersShownAnalyticsApiImpl> offersShownAnalyticsApiImplProvider;

  private final Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider;

  private final Provider<HotelRoomsFooterInteractor> hotelRoomsFooterInteractorProvider;

  private final Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider;

  private final Provider<HotelsFeedStateRepo> hotelsFeedStateRepoProvider;

  /**
   * Only stores the fifteen providers and calls none of them, so constructing the factory never
   * triggers building any part of the graph.
   */
  public HotelsFeedCoreApiImpl_Factory(Provider<HotelsFeedCoreSortingApiImpl> sortingApiImplProvider,
      Provider<HotelsFeedCoreFiltersApiImpl> filteringApiImplProvider,
      Provider<HotelsFeedCoreMapApiImpl> mapApiImplProvider,
      Provider<HotelsFeedCoreOffersApiImpl> offersApiImplProvider,
      Provider<HotelsFeedCoreSummaryApiImpl> summaryApiImplProvider,
      Provider<HotelsFeedCoreInformersApiImpl> informersApiImplProvider,
      Provider<HotelUxFeedbackInteractor> hotelFeeUxFeedbackInteractorProvider,
      Provider<HotelFeedCoreBduiApiImpl> bduiApiImplProvider,
      Provider<HotelsFeedCoreSelectionApiImpl> selectionApiImplProvider,
      Provider<ViewedHotelOffersCache> viewedHotelOffersCacheProvider,
      Provider<HotelsFeedOffersShownAnalyticsApiImpl> offersShownAnalyticsApiImplProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider,
      Provider<HotelRoomsFooterInteractor> hotelRoomsFooterInteractorProvider,
      Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider,
      Provider<HotelsFeedStateRepo> hotelsFeedStateRepoProvider) {
    this.sortingApiImplProvider = sortingApiImplProvider;
    this.filteringApiImplProvider = filteringApiImplProvider;
    this.mapApiImplProvider = mapApiImplProvider;
    this.offersApiImplProvider = offersApiImplProvider;
    this.summaryApiImplProvider = summaryApiImplProvider;
    this.informersApiImplProvider = informersApiImplProvider;
    this.hotelFeeUxFeedbackInteractorProvider = hotelFeeUxFeedbackInteractorProvider;
    this.bduiApiImplProvider = bduiApiImplProvider;
    this.selectionApiImplProvider = selectionApiImplProvider;
    this.viewedHotelOffersCacheProvider = viewedHotelOffersCacheProvider;
    this.offersShownAnalyticsApiImplProvider = offersShownAnalyticsApiImplProvider;
    this.hotelsFeedFeatureConfigProvider = hotelsFeedFeatureConfigProvider;
    this.hotelRoomsFooterInteractorProvider = hotelRoomsFooterInteractorProvider;
    this.mostRecentBestOfferInteractorProvider = mostRecentBestOfferInteractorProvider;
    this.hotelsFeedStateRepoProvider = hotelsFeedStateRepoProvider;
  }

  /**
   * Calls every provider once, left to right in Java's argument evaluation order, so sorting is
   * resolved first and the state repo last. Any provider that builds its own dependencies does so
   * during this call, and an exception from one stops the rest from being resolved.
   */
  @Override
  public HotelsFeedCoreApiImpl get() {
    return newInstance(sortingApiImplProvider.get(), filteringApiImplProvider.get(), mapApiImplProvider.get(), offersApiImplProvider.get(), summaryApiImplProvider.get(), informersApiImplProvider.get(), hotelFeeUxFeedbackInteractorProvider.get(), bduiApiImplProvider.get(), selectionApiImplProvider.get(), viewedHotelOffersCacheProvider.get(), offersShownAnalyticsApiImplProvider.get(), hotelsFeedFeatureConfigProvider.get(), hotelRoomsFooterInteractorProvider.get(), mostRecentBestOfferInteractorProvider.get(), hotelsFeedStateRepoProvider.get());
  }

  /**
   * Static entry point that forwards the fifteen providers to the constructor in the same order.
   * It resolves nothing.
   */
  public static HotelsFeedCoreApiImpl_Factory create(
      Provider<HotelsFeedCoreSortingApiImpl> sortingApiImplProvider,
      Provider<HotelsFeedCoreFiltersApiImpl> filteringApiImplProvider,
      Provider<HotelsFeedCoreMapApiImpl> mapApiImplProvider,
      Provider<HotelsFeedCoreOffersApiImpl> offersApiImplProvider,
      Provider<HotelsFeedCoreSummaryApiImpl> summaryApiImplProvider,
      Provider<HotelsFeedCoreInformersApiImpl> informersApiImplProvider,
      Provider<HotelUxFeedbackInteractor> hotelFeeUxFeedbackInteractorProvider,
      Provider<HotelFeedCoreBduiApiImpl> bduiApiImplProvider,
      Provider<HotelsFeedCoreSelectionApiImpl> selectionApiImplProvider,
      Provider<ViewedHotelOffersCache> viewedHotelOffersCacheProvider,
      Provider<HotelsFeedOffersShownAnalyticsApiImpl> offersShownAnalyticsApiImplProvider,
      Provider<HotelsFeedFeatureConfig> hotelsFeedFeatureConfigProvider,
      Provider<HotelRoomsFooterInteractor> hotelRoomsFooterInteractorProvider,
      Provider<MostRecentBestOfferInteractor> mostRecentBestOfferInteractorProvider,
      Provider<HotelsFeedStateRepo> hotelsFeedStateRepoProvider) {
    return new HotelsFeedCoreApiImpl_Factory(sortingApiImplProvider, filteringApiImplProvider, mapApiImplProvider, offersApiImplProvider, summaryApiImplProvider, informersApiImplProvider, hotelFeeUxFeedbackInteractorProvider, bduiApiImplProvider, selectionApiImplProvider, viewedHotelOffersCacheProvider, offersShownAnalyticsApiImplProvider, hotelsFeedFeatureConfigProvider, hotelRoomsFooterInteractorProvider, mostRecentBestOfferInteractorProvider, hotelsFeedStateRepoProvider);
  }

  /**
   * Plain construction path for callers that already hold every dependency. It is also the single
   * place the HotelsFeedCoreApiImpl constructor is called, so adding a dependency means matching
   * positions in the field list, the constructor parameters and assignments, get(), create() and
   * this method.
   */
  public static HotelsFeedCoreApiImpl newInstance(HotelsFeedCoreSortingApiImpl sortingApiImpl,
      HotelsFeedCoreFiltersApiImpl filteringApiImpl, HotelsFeedCoreMapApiImpl mapApiImpl,
      HotelsFeedCoreOffersApiImpl offersApiImpl, HotelsFeedCoreSummaryApiImpl summaryApiImpl,
      HotelsFeedCoreInformersApiImpl informersApiImpl,
      HotelUxFeedbackInteractor hotelFeeUxFeedbackInteractor, HotelFeedCoreBduiApiImpl bduiApiImpl,
      HotelsFeedCoreSelectionApiImpl selectionApiImpl,
      ViewedHotelOffersCache viewedHotelOffersCache,
      HotelsFeedOffersShownAnalyticsApiImpl offersShownAnalyticsApiImpl,
      HotelsFeedFeatureConfig hotelsFeedFeatureConfig,
      HotelRoomsFooterInteractor hotelRoomsFooterInteractor,
      MostRecentBestOfferInteractor mostRecentBestOfferInteractor,
      HotelsFeedStateRepo hotelsFeedStateRepo) {
    // Arguments are passed by position, so each must sit at the index where the
    // HotelsFeedCoreApiImpl constructor expects its type.
    return new HotelsFeedCoreApiImpl(sortingApiImpl, filteringApiImpl, mapApiImpl, offersApiImpl, summaryApiImpl, informersApiImpl, hotelFeeUxFeedbackInteractor, bduiApiImpl, selectionApiImpl, viewedHotelOffersCache, offersShownAnalyticsApiImpl, hotelsFeedFeatureConfig, hotelRoomsFooterInteractor, mostRecentBestOfferInteractor, hotelsFeedStateRepo);
  }
}
