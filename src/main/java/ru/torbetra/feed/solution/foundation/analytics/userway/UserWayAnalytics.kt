/*
 * Sends user-way events through the analytics instance, merging each event's params with extra and
 * search-id params that implementers may override; both default to empty.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

interface UserWayAnalytics {

    val analytics: Analytics

    val additionalEventParams: Map<String, AnalyticsParam>
        get() = mapOf()

    val searchIdParams: Map<String, AnalyticsParam>
        get() = mapOf()

    fun sendUserWayEvent(event: AbsUserWayEvent) {
        analytics.sendEvent(
            event = event.eventName,
            type = EventType.UserWay(event.eventType),
            params = buildParams(event.paramsMap)
        )
    }

    fun buildParams(params: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> {
        return buildMap {
            // Order sets precedence on key clashes: additionalEventParams replace event params,
            // and searchIdParams replace both, so an event's own search_id is overwritten.
            putAll(params)
            putAll(additionalEventParams)
            putAll(searchIdParams)
        }
    }

    companion object {
        const val SEARCH_ID_PARAM = "search_id"
    }

}
