/*
 * Wraps a list of available option types and, on each read, builds the pair keyed
 * options_available, holding the list as AnalyticsParam.StringArray.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OptionsAvailable(private val types: List<String>) {
    // Тип доступных опции
    val analyticsParam: Pair<String, AnalyticsParam.StringArray>
        get() = "options_available" to types.getAnalyticsParam()
}
