/*
 * Wraps a departure date Long and emits it under the analytics key departure_date.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class DepartureDateAnalyticsParam(
    private val departureDate: Long,
) {

    fun getAnalyticsParam() = "departure_date" to departureDate.getAnalyticsParam()
}
