/*
 * Gives implementers a default way to forward an AppMetrica event to the shared Analytics
 * instance; they need only supply analytics.
 */
package ru.torbetra.tutu_id_core.analytics

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.AbsAppMetricaAnalyticEvent

internal interface AppMetricaCoreAnalyticTracker {

    val analytics: Analytics

    fun sendAppMetricaEvent(
        event: AbsAppMetricaAnalyticEvent
    ) {
        // The event name and params are passed through unchanged, and the type is always
        // EventType.Standard.
        analytics.sendEvent(
            event = event.eventName,
            type = EventType.Standard,
            params = event.params
        )
    }
}
