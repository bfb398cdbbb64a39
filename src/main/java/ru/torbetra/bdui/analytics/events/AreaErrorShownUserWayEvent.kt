/*
 * A special-type user-way event that reports an area error, identified only by screen and area
 * name.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType

class AreaErrorShownUserWayEvent(
    override val screenName: String,
    override val areaName: String
) : BduiUserWayAnalyticEvent(
    name = "bdui_area_error_shown",
    type = EventType.UserWay.Type.SPECIAL
)
