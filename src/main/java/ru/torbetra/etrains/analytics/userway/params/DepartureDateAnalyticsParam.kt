/*
 * Wraps a departure date as a Long and pairs it with "departure_date"; the number is sent exactly
 * as given, with no unit conversion.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class DepartureDateAnalyticsParam(
    val departureDate: Long
) {
    val analyticsParam: Pair<String, AnalyticsParam.Long>
        get() = "departure_date" to departureDate.getAnalyticsParam()
}
