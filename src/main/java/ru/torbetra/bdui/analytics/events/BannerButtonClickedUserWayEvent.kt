/*
 * An action event for a banner button click that carries the element info and passes no
 * elementParams of its own.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType

class BannerButtonClickedUserWayEvent(
    override val analyticElementInfo: AnalyticElementInfo
) : BduiUserWayAnalyticEventForElement(
    name = "bdui_banner_button_click",
    type = EventType.UserWay.Type.ACTION
)
