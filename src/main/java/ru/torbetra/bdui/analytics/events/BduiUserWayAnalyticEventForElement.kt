/*
 * Base for events tied to one element. Screen name, area name and both ids all come from a single
 * AnalyticElementInfo. params merges the area and element ids, the caller's element params and the
 * parent's page entry.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

abstract class BduiUserWayAnalyticEventForElement(
    name: String,
    type: EventType.UserWay.Type,
    private val elementParams: Map<String, AnalyticsParam> = emptyMap()
) : BduiUserWayAnalyticEvent(
    name = name,
    type = type
) {

    abstract val analyticElementInfo: AnalyticElementInfo

    override val screenName: String
        get() = analyticElementInfo.screenName
    override val areaName: String
        get() = analyticElementInfo.areaName
    final override val params: Map<String, AnalyticsParam>
        get() = buildMap {
            put("area_uuid", analyticElementInfo.areaUuid.toString().getAnalyticsParam())
            put("element_uuid", analyticElementInfo.uuidElement.toString().getAnalyticsParam())
            putAll(elementParams)
            // This is put last, so the parent's page entry wins over any "page" key in
            // elementParams. The parent is built without additional params, so it adds only page.
            putAll(super.params)
        }
}
