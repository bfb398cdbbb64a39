/*
 * Wraps a departure station number Int, distinct in type from the arrival one, and emits it under
 * the key etrain_departure_station_number.
 */
package ru.torbetra.etrain_wizard.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainDepartureStationNumberAnalyticsParam(
    private val etrainDepartureStationNumber: Int,
) {

    fun getAnalyticsParam() =
        "etrain_departure_station_number" to etrainDepartureStationNumber.getAnalyticsParam()
}
