/*
 * Wraps an arrival station number Int so it cannot be mixed up with the departure one, and emits
 * it under etrain_arrival_station_number.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainArrivalStationNumberAnalyticsParam(
    private val etrainArrivalStationNumber: Int,
) {

    fun getAnalyticsParam() =
        "etrain_arrival_station_number" to etrainArrivalStationNumber.getAnalyticsParam()
}
