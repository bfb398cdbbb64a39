/*
 * A special-type event for a banner being shown, whose parameters depend on two optional inputs,
 * so either, both or neither may be present.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class BannerShownUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo,
    private val isCollapsed: Boolean?,
    private val adUnitId: String?
) : BduiUserWayAnalyticEventForElement(
    name = "bdui_banner_shown",
    type = EventType.UserWay.Type.SPECIAL,
    elementParams = buildMap {
        /**
         * A null isCollapsed leaves out element_state; true sends "collapsed" and false sends
         * "expanded".
         */
        if (isCollapsed != null) {
            put(
                key = "element_state",
                if (isCollapsed) "collapsed".getAnalyticsParam() else "expanded".getAnalyticsParam()
            )
        }
        /**
         * As with banner clicks, a non-null adUnitId adds the fixed banner_name plus the id itself
         * as block.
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
