/*
 * Wraps a list of filter names and exposes it as a string-array analytics parameter keyed
 * filters_list_available, ready to attach to an event.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FilterListAvailableParam(val filtersListAvailable: List<String>) {
    val analyticsParam: Pair<String, AnalyticsParam.StringArray>
        get() = "filters_list_available" to filtersListAvailable.getAnalyticsParam()
}
