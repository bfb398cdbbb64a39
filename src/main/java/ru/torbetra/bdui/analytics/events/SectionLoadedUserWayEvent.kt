/*
 * A SPECIAL event, bdui_section_loaded, carrying only the area and element ids plus page.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type

class SectionLoadedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
) : BduiUserWayAnalyticEventForElement(
    "bdui_section_loaded",
    Type.SPECIAL,
)
