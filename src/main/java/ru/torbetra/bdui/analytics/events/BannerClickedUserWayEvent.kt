/*
 * An action event for a banner click, built from the element info plus an optional ad unit id that
 * adds advertising parameters.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class BannerClickedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    private val adUnitId: String?
) : BduiUserWayAnalyticEventForElement(
    name = "bdui_banner_click",
    type = EventType.UserWay.Type.ACTION,
    elementParams = buildMap {
        /**
         * Both advertising keys appear only together; a null adUnitId leaves the map empty, while
         * adUnitId "x" yields banner_name and block "x".
         */
        if (adUnitId != null) {
            put(
                key = "banner_name",
                "commercial_advertising".getAnalyticsParam()
            )
            put(
                key = "block",
                adUnitId.getAnalyticsParam()
            )
        }
    }
)
