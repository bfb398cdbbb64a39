/*
 * Wraps an ElementState as the element_state parameter. ACTIVE maps to active and DISABLE to
 * disable each time paramValuePair is read.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class ElementStateUserWayParam(private val state: ElementState) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The when is exhaustive, so a new ElementState constant won't compile until it gets a
        // string here.
        val elementString = when (state) {
            ElementState.ACTIVE -> "active"
            ElementState.DISABLE -> "disable"
        }
        return "element_state" to getAnalyticsParam(elementString)
    }
}
