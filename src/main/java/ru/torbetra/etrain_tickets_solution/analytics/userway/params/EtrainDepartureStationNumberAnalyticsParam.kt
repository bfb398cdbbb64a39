/*
 * Wraps a departure station number and, on each read, builds the pair keyed
 * etrain_departure_station_number, holding it as AnalyticsParam.Int.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Same shape as the arrival station class; only the key string differs, so the two must not be
 * swapped.
 */
@JvmInline
value class EtrainDepartureStationNumberAnalyticsParam(private val etrainDepartureStationNumber: Int) {
    // Eтрейн номер станции departure
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "etrain_departure_station_number" to
            etrainDepartureStationNumber.getAnalyticsParam()
}
