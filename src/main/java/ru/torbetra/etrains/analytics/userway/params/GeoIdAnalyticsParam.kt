/*
 * Wraps an on/off flag and exposes it as the integer analytics parameter keyed geo_id.
 */
package ru.torbetra.etrains.analytics.userway.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class GeoIdAnalyticsParam(val geoId: GeoId) {
    val analyticsParam: Pair<String, AnalyticsParam.Int>
        get() = "geo_id" to geoId
            .value
            .getAnalyticsParam()

    /**
     * The parameter carries the numeric value, not the enum name: ON is sent as 1, OFF as 0.
     */
    enum class GeoId(val value: Int) {
        ON(1),
        OFF(0)
    }
}
