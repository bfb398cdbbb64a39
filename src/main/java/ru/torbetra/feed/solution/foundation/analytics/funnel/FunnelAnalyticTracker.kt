/*
 * Gives implementers a default way to send a funnel event to their analytics: name and params pass
 * through unchanged, and the funnel type is wrapped in EventType.Funnel.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel

import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

interface FunnelAnalyticTracker {

    /**
     * Implementers supply the analytics instance that every event is sent to.
     */
    val analytics: Analytics

    fun sendFunnelEvent(event: AbsFunnelEvent) {
        analytics.send(
            event = event.eventName,
            type = EventType.Funnel(event.type),
            params = event.params,
        )
    }
}
