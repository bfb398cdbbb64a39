/*
 * Turns an element state into the "element_state" analytics pair, sending the state's own string
 * rather than the enum name.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ElementStateAnalyticsParam(
    val elementState: State
) {
    /**
     * Only these two states exist, so "element_state" can carry just "turn_on" or "collapse".
     */
    enum class State(
        val value: String
    ) {
        TURN_ON("turn_on"),
        COLLAPSE("collapse")
    }

    val analyticsParam: Pair<String, AnalyticsParam.String>
        get() = "element_state" to elementState.value.getAnalyticsParam()
}
