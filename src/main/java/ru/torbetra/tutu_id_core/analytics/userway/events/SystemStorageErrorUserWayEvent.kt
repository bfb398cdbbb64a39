/*
 * Reports a system storage error during login sharing, typed SPECIAL, with the given message
 * wrapped as a string param under error_id.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class SystemStorageErrorUserWayEvent(error: String) : AbsUserWayAnalyticEvent(
    eventName = "authentication_login_sharing_system_storage_error",
    userWayEventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf("error_id" to AnalyticsParam.String(error))
)
