/*
 * Sends events as standard events through the implementer's Analytics instance, merging each
 * event's params with optional extra params the implementer supplies.
 */
package ru.torbetra.feed.solution.foundation.analytics.appmetrica

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

interface AppMetricaAnalyticTracker {

    fun sendAppMetricaEvent(event: AbsAppMetricaEvent) {
        // With map plus, when a key appears in both maps, the value from the additional params
        // replaces the event's own value.
        getAnalytics().sendEvent(event.eventName, EventType.Standard, event.params + getAdditionalEventParams())
    }

    fun getAdditionalEventParams(): Map<String, AnalyticsParam> = emptyMap()

    fun getAnalytics(): Analytics
}
