/*
 * Builds the ACTION user-way event "advertising_badge_click". It overrides the screen and area
 * names and passes three extra parameters keyed area_uuid, parent_element_uuid and event_source.
 */
package ru.torbetra.bdui.analytics.events.advertising

import java.util.UUID
import ru.torbetra.bdui.analytics.events.BduiUserWayAnalyticEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * All five constructor values stay readable as properties. Both UUIDs are sent as strings, and
 * eventSource is reported by its value string, so BANNER arrives as "bdui_banner".
 */
class AdvertisingBadgeClick(
    override val screenName: String,
    override val areaName: String,
    val areaUUID: UUID,
    val parentUuidElement: UUID,
    val eventSource: EventSource
) : BduiUserWayAnalyticEvent(
    name = "advertising_badge_click",
    type = EventType.UserWay.Type.ACTION,
    additionalParams = mapOf(
        "area_uuid" to areaUUID.toString().getAnalyticsParam(),
        "parent_element_uuid" to parentUuidElement.toString().getAnalyticsParam(),
        "event_source" to eventSource.value.getAnalyticsParam()
    ),
)
