/*
 * Sends an event through the foundation analytics as a standard event, merged with optional
 * default parameters.
 */
package ru.torbetra.analytics.api

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

interface AppMetricaAnalytics{
    val analytics: ru.torbetra.foundation.solution.analytics.Analytics
    fun getDefaultParams(currentParams: Map<String, AnalyticsParam>) : Map<String, AnalyticsParam> = emptyMap()
    fun sendEvent(event: AbsAppMetricaEvent) {
        // The defaults are added last, so they win on duplicate keys.
        analytics.sendEvent(
            event = event.eventName,
            type = EventType.Standard,
            params = event.params + getDefaultParams(event.params)
        )
    }
}
