/*
 * Sends a geo id under the "departure_geo_id" key.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
internal value class FromGeoIdUserWayParam(private val geoIdParam: GeoIdUserWayParam) : AnalyticEventParamValuePair {
    /**
     * Reuses the value of the wrapped GeoIdUserWayParam, so only the key is set here.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "departure_geo_id" to geoIdParam.paramValue
}
