/*
 * Base for funnel analytics events, holding a name, a funnel type and a parameter map whose values
 * may be of any type.
 */
package ru.torbetra.etrains.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.EventType

abstract class EtrainsFunnelEvent(
    val eventName: String,
    val eventType: EventType.Funnel.Type,
    val paramsMap: Map<String, Any>
)
