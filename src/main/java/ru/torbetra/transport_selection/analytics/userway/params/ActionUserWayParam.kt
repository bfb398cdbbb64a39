/*
 * Wraps an Action as the analytics parameter keyed action. The enum constant is mapped to a
 * lowercase string each time paramValuePair is read.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class ActionUserWayParam(private val action: Action) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The when is exhaustive, so a new Action constant won't compile until it gets a string
        // here.
        val actionString = when (action) {
            Action.SWIPE -> "swipe"
            Action.CLICK -> "click"
        }
        return "action" to getAnalyticsParam(actionString)
    }
}
