/*
 * Sends analytics for shown feed elements tagged with a result id; callers must be inside a
 * coroutine.
 */
package ru.torbetra.feed.hotels.core.api

import java.util.UUID
import ru.torbetra.feed.hotels.core.domain.model.analytics.HotelsFeedElement

interface HotelsFeedOffersShownAnalyticsApi {

    suspend fun sendOffersAnalytics(resultId: UUID, elements: List<HotelsFeedElement>)
}
