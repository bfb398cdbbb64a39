/*
 * A SPECIAL event, bdui_area_empty_shown, built from names alone, so its params hold only page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class EmptyAreaShownUserWayEvent(
    override val screenName: String,
    override val areaName: String,
) : BduiUserWayAnalyticEvent(
    "bdui_area_empty_shown",
    Type.SPECIAL
)
