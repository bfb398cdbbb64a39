/*
 * Builds the "hotels_selection_shown" SPECIAL event when a hotel selection appears. It records how
 * many offers the selection holds against the total, plus the page, the selection name and the
 * same optional recommendation, scenario and UI type fields as the click event.
 */
package ru.torbetra.feed.hotels.core.analytics.narrowing

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelNarrowingSelectionDisplayedUserWayEvent(
    page: AnalyticEventParamValuePair,
    selectionOffersCount: Int,
    totalOffersCount: Int,
    selectionName: String,
    recommendationId: String? = null,
    scenario: String? = null,
    uiTypeParam: AnalyticEventParamValuePair? = null
) : AbsUserWayEvent(
    eventName = "hotels_selection_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    paramsMap = buildMap {
        this += page.paramValuePair
        /**
         * Both counts are sent as given, with no check that the selection count is at most the
         * total. For example, 5 and 40 produce offers_count=5 and total_offers_count=40.
         */
        this += "offers_count" to selectionOffersCount.getAnalyticsParam()
        this += "total_offers_count" to totalOffersCount.getAnalyticsParam()
        this += "selection_name" to selectionName.getAnalyticsParam()
        recommendationId?.also {
            this += "recommendation_id" to it.getAnalyticsParam()
        }
        scenario?.also {
            // Sent under "trip_category", matching the click event's key for the same value.
            this += "trip_category" to it.getAnalyticsParam()
        }
        uiTypeParam?.also {
            this += it.paramValuePair
        }
    }
)
