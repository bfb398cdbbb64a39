/*
 * Wraps an arrival station number and pairs it with "etrain_arrival_station_number" as an integer
 * parameter; the number is sent unchanged, without a range check.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainArrivalStationNumberAnalyticsParam(
    val etrainArrivalStationNumber: Int
) {
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "etrain_arrival_station_number" to etrainArrivalStationNumber.getAnalyticsParam()
}
