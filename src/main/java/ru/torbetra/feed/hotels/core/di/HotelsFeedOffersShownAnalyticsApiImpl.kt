/*
 * Adapts the analytics repository to the public API interface by passing each shown-offers report
 * unchanged to the injected repository.
 */
package ru.torbetra.feed.hotels.core.di

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.api.HotelsFeedOffersShownAnalyticsApi
import ru.torbetra.feed.hotels.core.domain.model.analytics.HotelsFeedElement
import ru.torbetra.feed.hotels.core.domain.repo.HotelsOffersShownAnalyticsRepo

class HotelsFeedOffersShownAnalyticsApiImpl @Inject constructor(
    private val hotelsOffersShownAnalyticsRepo: HotelsOffersShownAnalyticsRepo,
) : HotelsFeedOffersShownAnalyticsApi {

    /**
     * The method adds no mapping, batching or error handling, so any exception from the repository
     * call reaches the suspending caller.
     */
    override suspend fun sendOffersAnalytics(resultId: UUID, elements: List<HotelsFeedElement>) {
        hotelsOffersShownAnalyticsRepo.sendOffersAnalytics(
            resultId = resultId,
            elements = elements
        )
    }
}
