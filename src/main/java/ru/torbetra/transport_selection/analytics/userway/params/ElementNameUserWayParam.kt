/*
 * Wraps an ElementName as the element_name parameter. Each read of paramValuePair maps the
 * constant to a snake_case string, for example CHOOSE_TICKET to choose_ticket.
 */
package ru.torbetra.transport_selection.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class ElementNameUserWayParam(private val element: ElementName) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
        // The when is exhaustive, so a new ElementName constant won't compile until it gets a
        // string here.
        val elementString = when (element) {
            ElementName.SHOW_ALL -> "show_all"
            ElementName.CHOOSE_TICKET -> "choose_ticket"
        }
        return "element_name" to getAnalyticsParam(elementString)
    }
}
