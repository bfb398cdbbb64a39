/*
 * An ACTION event, bdui_filter_click, carrying only the area and element ids plus page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class FilterBarItemClickedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement(
    "bdui_filter_click",
    Type.ACTION
)
