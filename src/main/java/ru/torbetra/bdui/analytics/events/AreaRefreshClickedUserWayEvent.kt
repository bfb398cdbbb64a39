/*
 * An action-type user-way event for a refresh click on an area that shows an error. Along with the
 * screen and area names, it sends errorAreaState.state as the element_state parameter.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class AreaRefreshClickedUserWayEvent(
    override val screenName: String,
    override val areaName: String,
    errorAreaState: ErrorAreaState
) : BduiUserWayAnalyticEvent(
    name = "bdui_area_refresh_click",
    type = EventType.UserWay.Type.ACTION,
    additionalParams = mapOf(
        "element_state" to errorAreaState.state.getAnalyticsParam()
    ),
)
