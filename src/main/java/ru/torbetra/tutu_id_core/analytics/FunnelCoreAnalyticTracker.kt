/*
 * Gives implementers a default way to send funnel events through the shared Analytics instance;
 * they need only supply analytics.
 */
package ru.torbetra.tutu_id_core.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.funnel.AbsFunnelAnalyticEvent

internal interface FunnelCoreAnalyticTracker {

    val analytics: Analytics

    fun sendFunnelEvent(
        event: AbsFunnelAnalyticEvent
    ) {
        // This calls send rather than sendEvent. The event's own type is wrapped in
        // EventType.Funnel, and name and params pass through unchanged.
        analytics.send(
            event = event.eventName,
            type = EventType.Funnel(event.type),
            params = event.params
        )
    }
}
