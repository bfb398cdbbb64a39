/*
 * Supplies a default sendEvent that merges default parameters into a user-way event and passes it
 * to analytics with a UserWay event type.
 */
package ru.torbetra.analytics.api

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

interface UserWayAnalytics {

    val analytics: Analytics

    fun getDefaultParams(currentParams: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> = emptyMap()

    fun sendEvent(event: AbsUserWayEvent) {
        val eventName = event.eventName
        // Event params are added last, so they win on key clashes: defaults {a=1, b=2} with event
        // {b=3} give {a=1, b=3}.
        val params = getDefaultParams(event.paramsMap) + event.paramsMap

        analytics.sendEvent(eventName, EventType.UserWay(event.eventType), params)
    }
}
