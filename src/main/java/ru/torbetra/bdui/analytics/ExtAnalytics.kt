/*
 * Sends a BDUI user-way event through Analytics, passing its name and params and wrapping its type
 * in EventType.UserWay.
 */
package ru.torbetra.bdui.analytics

import ru.torbetra.bdui.analytics.events.BduiUserWayAnalyticEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

fun Analytics.sendEvent(event: BduiUserWayAnalyticEvent) {
    sendEvent(
        event.name,
        EventType.UserWay(event.type),
        event.params
    )
}
