/*
 * Internal mixin that sends a funnel event through analytics, wrapping the event's own type in
 * EventType.Funnel and passing name and params as they are.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.event.AbsFunnelAnalyticEvent

internal interface FunnelAnalyticTracker {

    val analytics: Analytics

    fun sendFunnelEvent(event: AbsFunnelAnalyticEvent) {
        analytics.send(
            event.eventName,
            EventType.Funnel(event.type),
            event.params
        )
    }
}
