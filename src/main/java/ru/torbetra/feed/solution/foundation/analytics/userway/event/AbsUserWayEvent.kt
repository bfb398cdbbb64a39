/*
 * Base for user-way events, holding the name, user-way type and params that sendUserWayEvent
 * forwards.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsUserWayEvent(
    val eventName: String,
    val eventType: EventType.UserWay.Type,
    val paramsMap: Map<String, AnalyticsParam> = mapOf(),
)
