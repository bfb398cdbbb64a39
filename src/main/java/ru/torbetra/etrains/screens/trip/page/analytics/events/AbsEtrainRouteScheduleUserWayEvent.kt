/*
 * Base for the trip-screen events: it merges a fixed "page" entry with the value
 * "etrain_route_schedule" into the subclass's parameters before handing them to AbsUserWayEvent.
 * Because the map plus operator lets the right-hand map win, a subclass entry keyed "page" would
 * be replaced.
 */
package ru.torbetra.etrains.screens.trip.page.analytics.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

abstract class AbsEtrainRouteScheduleUserWayEvent(
    val name: String,
    val type: EventType.UserWay.Type,
    val params: Map<String, AnalyticsParam> = emptyMap()
) : AbsUserWayEvent(
    eventName = name,
    eventType = type,
    paramsMap = params + mapOf(
        "page" to getAnalyticsParam(
            value = "etrain_route_schedule"
        )
    )
)
