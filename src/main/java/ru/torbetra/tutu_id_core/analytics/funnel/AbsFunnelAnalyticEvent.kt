/*
 * Base for funnel events: a name, untyped params that default to empty, and a funnel type that
 * defaults to COMMON.
 */
package ru.torbetra.tutu_id_core.analytics.funnel

import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsFunnelAnalyticEvent(
    val eventName: String,
    val params: Map<String, Any> = emptyMap(),
    val type: EventType.Funnel.Type = EventType.Funnel.Type.COMMON
)
