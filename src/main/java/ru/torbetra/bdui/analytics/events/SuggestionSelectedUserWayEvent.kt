/*
 * Builds the ACTION user-way event "bdui_select_city_click", sent when a suggestion is picked. It
 * overrides the screen and area names and passes the base class four extra parameters.
 */
package ru.torbetra.bdui.analytics.events

import java.util.UUID
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Only screenName and areaName become properties. areaUUID is reported as its string form, and the
 * three Int values go through getAnalyticsParam directly.
 */
class SuggestionSelectedUserWayEvent(
    override val screenName: String,
    override val areaName: String,
    areaUUID: UUID,
    totalNumberOfSuggests: Int,
    positionClick: Int,
    departureCityId: Int,
) : BduiUserWayAnalyticEvent(
    name = "bdui_select_city_click",
    type = EventType.UserWay.Type.ACTION,
    additionalParams = mapOf(
        "total_number_of_suggests" to totalNumberOfSuggests.getAnalyticsParam(),
        "position_click" to positionClick.getAnalyticsParam(),
        "area_uuid" to areaUUID.toString().getAnalyticsParam(),
        "departure_city_id" to departureCityId.getAnalyticsParam(),
    )
)
