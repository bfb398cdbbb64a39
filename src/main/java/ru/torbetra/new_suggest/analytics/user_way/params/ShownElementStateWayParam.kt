/*
 * Supplies a fixed analytics pair that is always "element_state" to "click".
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class ShownElementStateWayParam : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The class takes no constructor parameters, so every instance yields this same pair.
        return "element_state" to getAnalyticsParam("click")
    }
}
