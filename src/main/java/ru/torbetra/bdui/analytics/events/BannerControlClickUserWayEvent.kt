/*
 * An action event for pressing a banner control, which always reports the control used under
 * expand_button_type.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class BannerControlClickUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    private val controlType: ControlType
) : BduiUserWayAnalyticEventForElement(
    name = "bdui_banner_control_click",
    type = EventType.UserWay.Type.ACTION,
    elementParams = buildMap {
        put(
            "expand_button_type",
            controlType.value.getAnalyticsParam()
        )
    }
) {
    // Each constant carries the string sent to analytics, so COLLAPSE sends "collapse"; renaming a
    // constant leaves the sent value unchanged.
    enum class ControlType(val value: String) {
        CLOSE("close"),
        EXPAND("expand"),
        COLLAPSE("collapse")

        ;
    }
}
