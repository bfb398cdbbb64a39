/*
 * Wraps a geo id parameter so an analytics event reports it under the arrival key, reusing the
 * wrapped value.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
internal value class ToGeoIdUserWayParam(
    private val geoIdParam: GeoIdUserWayParam
) : AnalyticEventParamValuePair {
    /**
     * Only the key changes; the value comes from the wrapped parameter on each read.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "arrival_geo_id" to geoIdParam.paramValue
}
