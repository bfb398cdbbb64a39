/*
 * Passes a selection name string unchanged as the "selection_name" analytics parameter; the value
 * is not checked, so any string is sent as given.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class SelectionNameUserWayParam(
    private val selectionName: String
) : AnalyticEventParamValuePair {
    /**
     * Built anew on each read.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        return "selection_name" to selectionName.getAnalyticsParam()
    }
}
