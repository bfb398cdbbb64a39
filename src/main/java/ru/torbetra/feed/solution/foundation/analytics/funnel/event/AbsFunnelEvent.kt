/*
 * Base for funnel events, holding the name, params and funnel type that FunnelAnalyticTracker
 * sends; params default to empty and type to COMMON.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel.event

import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsFunnelEvent(
    val eventName: String,
    val params: Map<String, Any> = emptyMap(),
    val type: EventType.Funnel.Type = EventType.Funnel.Type.COMMON,
)
