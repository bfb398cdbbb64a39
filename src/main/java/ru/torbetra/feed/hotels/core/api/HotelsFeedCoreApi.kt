/*
 * Declares the entry point of the hotels feed core. One object exposes sub-APIs for bdui info,
 * summary, offers, sorting, filters, map, selection, informers and shown-offers analytics, plus a
 * shared repo, cache, config and interactors. Instances come only from build, which feeds the
 * given dependencies into the generated Dagger component and returns that component's coreApi.
 */
package ru.torbetra.feed.hotels.core.api

import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache
import ru.torbetra.feed.hotels.core.di.DaggerHotelsFeedCoreComponent
import ru.torbetra.feed.hotels.core.di.HotelsFeedCoreDependencies
import ru.torbetra.feed.hotels.core.domain.interactor.HotelRoomsFooterInteractor
import ru.torbetra.feed.hotels.core.domain.interactor.HotelUxFeedbackInteractor
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractor
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo

interface HotelsFeedCoreApi {
    val bduiApi: HotelsFeedCoreBduiApi
    val summaryApi: HotelsFeedCoreSummaryApi
    val offersApi: HotelsFeedCoreOffersApi
    val sortingApi: HotelsFeedCoreSortingApi
    val filtersApi: HotelsFeedCoreFiltersApi
    val mapApi: HotelsFeedCoreMapApi
    val hotelsFeedStateRepo: HotelsFeedStateRepo
    val viewedHotelOffersCache: ViewedHotelOffersCache
    val hotelsFeedFeatureConfig: HotelsFeedFeatureConfig
    val hotelRoomsFooterInteractor: HotelRoomsFooterInteractor
    val mostRecentBestOfferInteractor: MostRecentBestOfferInteractor
    val hotelFeeUxFeedbackInteractor: HotelUxFeedbackInteractor
    val offersShownAnalyticsApi: HotelsFeedOffersShownAnalyticsApi
    val selectionApi: HotelsFeedCoreSelectionApi
    val informersApi: HotelsFeedCoreInformersApi


    companion object {
        /**
         * Each call creates a fresh component from the builder. The dependencies must be set
         * before build(), or Dagger's builder fails.
         */
        fun build(dependencies: HotelsFeedCoreDependencies): HotelsFeedCoreApi =
            DaggerHotelsFeedCoreComponent.builder()
                .hotelsFeedCoreDependencies(dependencies)
                .build()
                .coreApi
    }
}
