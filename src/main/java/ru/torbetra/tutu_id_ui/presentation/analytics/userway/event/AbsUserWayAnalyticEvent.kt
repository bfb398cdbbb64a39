/*
 * Defines the common shape of user-way analytics events: a fixed event name, a user-way event type
 * and a map of string parameters.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Parameters default to an empty map, so events that carry no extra data pass only a name and a
 * type.
 */
abstract class AbsUserWayAnalyticEvent(
    val eventName: String,
    val userWayEventType: EventType.UserWay.Type,
    val params: Map<String, String> = emptyMap()
)
