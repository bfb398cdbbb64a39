/*
 * Builds the "hotels_selection_more_click" ACTION event for a click inside a hotel selection
 * block. Every event carries the caller's page pair, the selection name and an element_name
 * derived from ElementName. Recommendation id, scenario and UI type are appended only when
 * non-null, so their keys are missing rather than empty when absent.
 */
package ru.torbetra.feed.hotels.core.analytics.narrowing

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelNarrowingSelectionClickedUserWayEvent(
    page: AnalyticEventParamValuePair,
    selectionName: String,
    elementName: ElementName,
    recommendationId: String? = null,
    scenario: String? = null,
    uiTypeParam: AnalyticEventParamValuePair? = null
) : AbsUserWayEvent(
    eventName = "hotels_selection_more_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        this += page.paramValuePair
        this += "selection_name" to selectionName.getAnalyticsParam()
        /**
         * The when is exhaustive over the enum, so a new ElementName constant will not compile
         * until it is mapped here. CHOOSE_HOTELS maps to the singular "choose_hotel".
         */
        this += "element_name" to when (elementName) {
            ElementName.SHOW_ALL -> "show_all"
            ElementName.CHOOSE_HOTELS -> "choose_hotel"
            ElementName.ALL_UP -> "all_up"
            ElementName.TITLE -> "title"
        }.getAnalyticsParam()
        recommendationId?.also {
            this += "recommendation_id" to it.getAnalyticsParam()
        }
        scenario?.also {
            // Scenario is reported under the key "trip_category".
            this += "trip_category" to it.getAnalyticsParam()
        }
        /**
         * The key comes from the caller's pair. Since it is added last, it would overwrite an
         * earlier entry with the same key.
         */
        uiTypeParam?.also {
            this += it.paramValuePair
        }
    }
)
