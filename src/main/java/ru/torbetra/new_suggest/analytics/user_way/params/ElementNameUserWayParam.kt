/*
 * Wraps an ElementNameUserWay as the "element_name" analytics parameter.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class ElementNameUserWayParam(private val elementName: ElementNameUserWay) : AnalyticEventParamValuePair {
    /**
     * Uses the enum's analyticsValue, so DEPARTURE is sent as "departure", not as its constant
     * name.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "element_name" to elementName.analyticsValue.analyticsParam
}
