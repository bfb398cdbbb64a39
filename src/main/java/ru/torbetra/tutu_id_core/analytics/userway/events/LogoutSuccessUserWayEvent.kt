/*
 * Parameterless singleton SPECIAL event for a completed logout; its params stay the empty default.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType

object LogoutSuccessUserWayEvent : AbsUserWayAnalyticEvent(
    eventName = "authentication_logout_success",
    userWayEventType = EventType.UserWay.Type.SPECIAL
)
