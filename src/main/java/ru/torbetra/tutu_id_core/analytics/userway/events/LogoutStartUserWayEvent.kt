/*
 * Parameterless singleton SPECIAL event sent when a logout starts; one shared instance serves
 * every call.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType

object LogoutStartUserWayEvent : AbsUserWayAnalyticEvent(
    eventName = "authentication_logout_start",
    userWayEventType = EventType.UserWay.Type.SPECIAL
)
