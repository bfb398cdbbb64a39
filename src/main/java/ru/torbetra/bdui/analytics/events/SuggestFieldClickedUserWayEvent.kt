/*
 * Defines the ACTION user-way event "bdui_city_field_click", which carries the clicked element's
 * analytic info.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.EventType

class SuggestFieldClickedUserWayEvent(override val analyticElementInfo: AnalyticElementInfo) :
    BduiUserWayAnalyticEventForElement("bdui_city_field_click", EventType.UserWay.Type.ACTION)
