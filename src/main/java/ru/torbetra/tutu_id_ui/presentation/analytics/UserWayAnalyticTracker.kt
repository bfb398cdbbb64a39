/*
 * Mixin for UserWay senders: an implementer supplies only the Analytics instance. The default
 * sendUserWayEvent turns an event's name, UserWay type and params into a single analytics.send
 * call.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent

internal interface UserWayAnalyticTracker {

    val analytics: Analytics

    fun sendUserWayEvent(event: AbsUserWayAnalyticEvent) {
        analytics.send(
            event.eventName,
            EventType.UserWay(event.userWayEventType),
            event.params
        )
    }

}
