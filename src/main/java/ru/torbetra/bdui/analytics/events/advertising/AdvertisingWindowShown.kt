/*
 * Builds the user-way event "advertising_window_shown" for a displayed advertising window. It
 * carries the same three extra parameters as the other advertising events.
 */
package ru.torbetra.bdui.analytics.events.advertising

import java.util.UUID
import ru.torbetra.bdui.analytics.events.BduiUserWayAnalyticEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * This is the only advertising event here typed SPECIAL rather than ACTION. Its UUIDs are sent as
 * strings and its eventSource as the value string.
 */
class AdvertisingWindowShown(
    override val screenName: String,
    override val areaName: String,
    val areaUUID: UUID,
    val parentUuidElement: UUID,
    val eventSource: EventSource
) : BduiUserWayAnalyticEvent(
    name = "advertising_window_shown",
    type = EventType.UserWay.Type.SPECIAL,
    additionalParams = mapOf(
        "area_uuid" to areaUUID.toString().getAnalyticsParam(),
        "parent_element_uuid" to parentUuidElement.toString().getAnalyticsParam(),
        "event_source" to eventSource.value.getAnalyticsParam()
    ),
)
