/*
 * Reports the position of the clicked item, as the analytics pair keyed "position_click".
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PositionClickUserWayParam(val position: Int) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The position is sent as given. The caller decides whether it counts from zero or one,
        // because no offset is applied here.
        return "position_click" to getAnalyticsParam(position)
    }
}
