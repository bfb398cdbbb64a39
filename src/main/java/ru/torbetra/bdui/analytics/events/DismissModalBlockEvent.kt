/*
 * An ACTION event, bdui_modal_close_click, with the same name as DismissModalAreaEvent, that
 * records how the modal was dismissed.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class DismissModalBlockEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    private val dismissalTrigger: DismissalTrigger,
) : BduiUserWayAnalyticEventForElement(
    "bdui_modal_close_click",
    Type.ACTION,
    buildMap {
        /**
         * Always present, holding "swipe" or "close_click".
         */
        put("update_type", dismissalTrigger.value.getAnalyticsParam())
    }
) {
    // Each value is the literal string sent as update_type.
    enum class DismissalTrigger(val value: String) {
        SWIPE("swipe"),
        CLOSE_CLICK("close_click")
    }
}
