/*
 * An ACTION event, bdui_modal_close_click, whose extra params hold the useful space share when it
 * is known.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class DismissModalAreaEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    val fraction: Int?,
) : BduiUserWayAnalyticEventForElement(
    "bdui_modal_close_click",
    Type.ACTION,
    buildMap {
        /**
         * A null fraction leaves the key out entirely, while 40 is sent as 40.0f.
         */
        if(fraction != null) put("useful_space_share", fraction.toFloat().getAnalyticsParam())
    }
)
