/*
 * Gathers the hotels feed sub-APIs into a single HotelsFeedCoreApi object. Dagger injects each
 * concrete Impl through the constructor, and the class body re-exposes each one as an
 * interface-typed property, so callers of HotelsFeedCoreApi see only the interfaces. The
 * interactors, viewed offers cache, feature config and state repo are declared as override vals in
 * the constructor and pass straight through to callers.
 */
package ru.torbetra.feed.hotels.core.di

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSelectionApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedOffersShownAnalyticsApi
import ru.torbetra.feed.hotels.core.contract.HotelsFeedFeatureConfig
import ru.torbetra.feed.hotels.core.data.cache.ViewedHotelOffersCache
import ru.torbetra.feed.hotels.core.domain.interactor.HotelRoomsFooterInteractor
import ru.torbetra.feed.hotels.core.domain.interactor.HotelUxFeedbackInteractor
import ru.torbetra.feed.hotels.core.domain.interactor.MostRecentBestOfferInteractor
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo

class HotelsFeedCoreApiImpl @Inject constructor(
    private val sortingApiImpl: HotelsFeedCoreSortingApiImpl,
    private val filteringApiImpl: HotelsFeedCoreFiltersApiImpl,
    private val mapApiImpl: HotelsFeedCoreMapApiImpl,
    private val offersApiImpl: HotelsFeedCoreOffersApiImpl,
    private val summaryApiImpl: HotelsFeedCoreSummaryApiImpl,
    private val informersApiImpl: HotelsFeedCoreInformersApiImpl,
    override val hotelFeeUxFeedbackInteractor: HotelUxFeedbackInteractor,
    private val bduiApiImpl: HotelFeedCoreBduiApiImpl,
    private val selectionApiImpl: HotelsFeedCoreSelectionApiImpl,
    override val viewedHotelOffersCache: ViewedHotelOffersCache,
    private val offersShownAnalyticsApiImpl: HotelsFeedOffersShownAnalyticsApiImpl,
    override val hotelsFeedFeatureConfig: HotelsFeedFeatureConfig,
    override val hotelRoomsFooterInteractor: HotelRoomsFooterInteractor,
    override val mostRecentBestOfferInteractor: MostRecentBestOfferInteractor,
    override val hotelsFeedStateRepo: HotelsFeedStateRepo,
) : HotelsFeedCoreApi {
    /**
     * Each property is assigned once at construction and refers to the same object as its
     * constructor parameter, only narrowed to the interface type; adding a sub-API needs both a
     * parameter and a property here.
     */
    override val sortingApi: HotelsFeedCoreSortingApi = sortingApiImpl
    override val filtersApi: HotelsFeedCoreFiltersApi = filteringApiImpl
    override val mapApi: HotelsFeedCoreMapApi = mapApiImpl
    override val offersApi: HotelsFeedCoreOffersApi = offersApiImpl
    override val summaryApi: HotelsFeedCoreSummaryApi = summaryApiImpl
    override val informersApi: HotelsFeedCoreInformersApi = informersApiImpl
    override val bduiApi: HotelsFeedCoreBduiApi = bduiApiImpl
    override val selectionApi: HotelsFeedCoreSelectionApi = selectionApiImpl
    override val offersShownAnalyticsApi: HotelsFeedOffersShownAnalyticsApi = offersShownAnalyticsApiImpl
}
