/*
 * The event bdui_section_refresh_click, of type SPECIAL, carrying only the area and element ids
 * plus page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class SectionReloadClickedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement(
    "bdui_section_refresh_click",
    Type.SPECIAL,
)
