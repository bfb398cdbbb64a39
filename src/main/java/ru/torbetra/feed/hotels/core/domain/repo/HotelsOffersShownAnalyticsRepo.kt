/*
 * Declares sending analytics for shown feed elements, tagged with a result UUID; the call returns
 * nothing.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import java.util.UUID
import ru.torbetra.feed.hotels.core.domain.model.analytics.HotelsFeedElement

public interface HotelsOffersShownAnalyticsRepo {

    public suspend fun sendOffersAnalytics(resultId: UUID, elements: List<HotelsFeedElement>)
}
