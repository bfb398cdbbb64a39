/*
 * Builds the ACTION user-way event "advertising_partner_info_click". It overrides the screen and
 * area names and passes area_uuid, parent_element_uuid and event_source as extra parameters.
 */
package ru.torbetra.bdui.analytics.events.advertising

import java.util.UUID
import ru.torbetra.bdui.analytics.events.BduiUserWayAnalyticEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The constructor values stay public properties. The UUIDs are converted with toString, and
 * eventSource contributes its value field, for example CARD becomes "bdui_card".
 */
class AdvertisingPartnerInfoClick(
    override val screenName: String,
    override val areaName: String,
    val areaUUID: UUID,
    val parentUuidElement: UUID,
    val eventSource: EventSource
) : BduiUserWayAnalyticEvent(
    name = "advertising_partner_info_click",
    type = EventType.UserWay.Type.ACTION,
    additionalParams = mapOf(
        "area_uuid" to areaUUID.toString().getAnalyticsParam(),
        "parent_element_uuid" to parentUuidElement.toString().getAnalyticsParam(),
        "event_source" to eventSource.value.getAnalyticsParam()
    ),
)
