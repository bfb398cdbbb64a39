/*
 * Wraps an ElementState as the "element_state" analytics parameter.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.new_suggest.analytics.model.ElementState

@JvmInline
value class ElementStateWayParam(
    private val elementState: ElementState
): AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            // The when is exhaustive over the enum, so adding an ElementState entry without a
            // branch here fails compilation, and each state always gets a lowercase string.
            val value = when (elementState) {
                ElementState.CROSS -> "cross"
                ElementState.SCREEN -> "screen"
                ElementState.SWIPE -> "swipe"
            }
            return "element_state" to value.analyticsParam
        }
}
