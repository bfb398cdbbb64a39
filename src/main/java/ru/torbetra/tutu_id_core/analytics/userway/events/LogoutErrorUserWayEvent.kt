/*
 * Reports a failed logout, typed SPECIAL, with the error text as error_id converted through the
 * analyticsParam extension instead of AnalyticsParam.String.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class LogoutErrorUserWayEvent(error: String) : AbsUserWayAnalyticEvent(
    eventName = "authentication_logout_failure",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "error_id" to error.analyticsParam
    )
)
