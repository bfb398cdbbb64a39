/*
 * Wraps a departure station number and pairs it with "etrain_departure_station_number" as an
 * integer parameter; the value is forwarded unchanged, without any range check.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class EtrainDepartureStationNumberAnalyticsParam(
    val etrainDepartureStationNumber: Int
) {
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "etrain_departure_station_number" to etrainDepartureStationNumber.getAnalyticsParam()
}
