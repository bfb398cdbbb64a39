/*
 * An action event for dragging the menu curtain upward. Besides the screen and area names, it
 * sends the area UUID as a string under area_uuid and also exposes it as areaUUID.
 */
package ru.torbetra.bdui.analytics.events

import java.util.UUID
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class BduiMenuCurtainUpDrag(
    override val screenName: String,
    override val areaName: String,
    val areaUUID: UUID
) : BduiUserWayAnalyticEvent(
    name = "bdui_menu_curtain_up_drag",
    type = EventType.UserWay.Type.ACTION,
    additionalParams = mapOf(
        "area_uuid" to areaUUID.toString().getAnalyticsParam()
    )
)
