/*
 * Base for user-way analytics events; it passes its name, user-way type and typed parameter map
 * straight to AbsUserWayEvent, which, unlike funnel events, requires AnalyticsParam values.
 */
package ru.torbetra.etrains.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

abstract class EtrainsUserWayEvent(
    eventName: String,
    eventType: EventType.UserWay.Type,
    paramsMap: Map<String, AnalyticsParam>
) : AbsUserWayEvent(
    eventName = eventName,
    eventType = eventType,
    paramsMap = paramsMap
)
