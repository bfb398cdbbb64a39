/*
 * Turns a ScrollElementState into the "element_state" analytics parameter; asUserWayParam wraps an
 * enum value for passing to events.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ScrollElementStateUserWayParam(
    private val state: ScrollElementState
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // Recomputed on every read of paramValuePair; with no else branch, each new state constant
        // must be given a name here, for example BACK maps to "back".
        val stateName = when(this.state) {
            ScrollElementState.FORWARD -> "forward"
            ScrollElementState.BACK -> "back"
        }
        return "element_state" to stateName.getAnalyticsParam()
    }
}

fun ScrollElementState.asUserWayParam(): ScrollElementStateUserWayParam = ScrollElementStateUserWayParam(
    this
)
