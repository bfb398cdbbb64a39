/*
 * Concrete event whose parameters are passed in; init merges them, so the empty default adds none.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class UserWayEvent(
    eventName: String,
    eventType: EventType,
    params: Map<String, AnalyticsParam> = emptyMap()
) : BaseUserWayEvent(eventName, eventType) {
    init {
        addParametersMap(params)
    }
}
