/*
 * Base for user-way analytics events: subclasses supply screen and area names, and each read of
 * params builds a new map from them.
 */
package ru.torbetra.bdui.analytics.events

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

abstract class BduiUserWayAnalyticEvent(
    val name: String,
    val type: EventType.UserWay.Type,
    private val additionalParams: Map<String, AnalyticsParam>? = null
) {
    abstract val screenName: String
    abstract val areaName: String

    open val params: Map<String, AnalyticsParam>
        get() = buildMap {
            // An empty screenName falls back to areaName, so screenName "" with areaName "feed"
            // reports page "feed".
            put("page", screenName.ifEmpty { areaName }.getAnalyticsParam())
            if (additionalParams != null) {
                // These are added after page, so a "page" key here replaces the one above.
                putAll(additionalParams)
            }
        }
}
