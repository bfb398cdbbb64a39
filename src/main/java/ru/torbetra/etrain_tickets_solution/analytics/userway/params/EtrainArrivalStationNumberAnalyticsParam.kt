/*
 * Wraps an arrival station number and, on each read, builds the pair keyed
 * etrain_arrival_station_number, holding it as AnalyticsParam.Int.
 */
package ru.torbetra.etrain_tickets_solution.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The number stays private, so callers can reach it only through the pair.
 */
@JvmInline
value class EtrainArrivalStationNumberAnalyticsParam(private val etrainArrivalStationNumber: Int) {
    // Eтрейн номер станции arrival
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "etrain_arrival_station_number" to
            etrainArrivalStationNumber.getAnalyticsParam()
}
