/*
 * Wraps a departure date Long and, on each read, builds the analytics pair keyed departure_date,
 * holding the value as AnalyticsParam.Long.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class DepartureDateAnalyticsParam(private val departureDate: Long) {
    // Departure date
    val analyticsParam: Pair<String, AnalyticsParam.Long>
        get() = "departure_date" to departureDate.getAnalyticsParam()
}
