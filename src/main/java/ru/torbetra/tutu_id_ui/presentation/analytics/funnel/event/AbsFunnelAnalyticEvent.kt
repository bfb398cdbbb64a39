/*
 * Base for funnel events: a name, a params map that defaults to empty, and a funnel type that
 * defaults to COMMON.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event

import ru.torbetra.foundation.solution.analytics.EventType

internal abstract class AbsFunnelAnalyticEvent(
    val eventName: String,
    val params: Map<String, Any> = emptyMap(),
    val type: EventType.Funnel.Type = EventType.Funnel.Type.COMMON
)
