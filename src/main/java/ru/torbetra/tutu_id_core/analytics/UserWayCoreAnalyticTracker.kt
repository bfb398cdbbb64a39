/*
 * Gives implementers a default way to send user-way events through the shared Analytics instance;
 * they need only supply analytics.
 */
package ru.torbetra.tutu_id_core.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.AbsUserWayAnalyticEvent

internal interface UserWayCoreAnalyticTracker {

    val analytics: Analytics

    fun sendUserWayEvent(
        event: AbsUserWayAnalyticEvent
    ) {
        // The type wraps the event's own userWayEventType in EventType.UserWay, and name and
        // params pass through unchanged.
        analytics.sendEvent(
            event = event.eventName,
            type = EventType.UserWay(event.userWayEventType),
            params = event.params
        )
    }
}
