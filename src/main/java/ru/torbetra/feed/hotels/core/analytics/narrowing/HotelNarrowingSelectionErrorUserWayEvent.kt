/*
 * Builds the "hotels_selection_error_loaded" SPECIAL event for a selection that failed to load.
 * All four inputs are required, so the map always holds these entries unless keys collide.
 */
package ru.torbetra.feed.hotels.core.analytics.narrowing

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelNarrowingSelectionErrorUserWayEvent(
    page: AnalyticEventParamValuePair,
    selectionName: String,
    errorId: AnalyticEventParamValuePair,
    uiTypeParam: AnalyticEventParamValuePair
) : AbsUserWayEvent(
    eventName = "hotels_selection_error_loaded",
    eventType = EventType.UserWay.Type.SPECIAL,
    paramsMap = buildMap {
        this += page.paramValuePair
        this += "selection_name" to selectionName.getAnalyticsParam()
        /**
         * errorId and uiTypeParam bring their own keys. If one matched "selection_name" or the
         * page key, this later += would replace that value.
         */
        this += errorId.paramValuePair
        this += uiTypeParam.paramValuePair
    }
)
