/*
 * Builds the "hotels_selection_scroll" action event for a swipe through a selection. The scroll
 * direction is reduced to a "back" or "forward" element state. That state is put into the
 * parameter map together with page, selection name and a fixed action. The optional recommendation
 * id, scenario and UI type are added only when non-null, as in the click event.
 */
package ru.torbetra.feed.hotels.core.analytics.narrowing

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelOfferNarrowingSelectionScrollUserWayEvent(
    direction: ListScrollDirection,
    page: AnalyticEventParamValuePair,
    selectionName: String,
    recommendationId: String? = null,
    scenario: String? = null,
    uiTypeParam: AnalyticEventParamValuePair? = null
) : AbsUserWayEvent(
    "hotels_selection_scroll",
    EventType.UserWay.Type.ACTION,
    buildMap<String, AnalyticsParam> {
        /**
         * LEFT and BOTTOM become "back", and RIGHT and TOP become "forward". The expression has no
         * else branch, so any new direction value must be mapped here before the code compiles.
         */
        val newState = when (direction) {
            ListScrollDirection.Horizontal.LEFT,
            ListScrollDirection.Vertical.BOTTOM -> "back"

            ListScrollDirection.Horizontal.RIGHT,
            ListScrollDirection.Vertical.TOP -> "forward"
        }
        this += "element_state" to newState.analyticsParam
        this += page.paramValuePair
        this += "selection_name" to selectionName.analyticsParam
        /**
         * The action is always "swipe", whatever the direction or list orientation.
         */
        this += "action" to "swipe".analyticsParam
        if (recommendationId != null) {
            this += "recommendation_id" to recommendationId.analyticsParam
        }
        if (scenario != null) {
            // The scenario is reported under "trip_category", not under its own name.
            this += "trip_category" to scenario.analyticsParam
        }
        if (uiTypeParam != null) {
            this += uiTypeParam.paramValuePair
        }
    }
)
