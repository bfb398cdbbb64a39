/*
 * A SPECIAL event, bdui_modal_shown, that always carries useful_space_share, unlike
 * ModalImpressedEvent, which has the same name.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType.UserWay.Type
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class ModalAreaImpressedEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    val fraction: Int,
) : BduiUserWayAnalyticEventForElement(
    "bdui_modal_shown",
    Type.SPECIAL,
    buildMap {
        /**
         * The Int is sent as a float, so 75 becomes 75.0f.
         */
        put("useful_space_share", fraction.toFloat().getAnalyticsParam())
    }
)
