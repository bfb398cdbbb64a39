/*
 * Holds a GeoId as an analytics value with no key, so wrappers such as FromGeoIdUserWayParam
 * choose the key.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.new_suggest.domain.model.GeoId

@JvmInline
value class GeoIdUserWayParam(private val geoId: GeoId) : AnalyticEventParam {
    /**
     * Rebuilt on every read as an AnalyticsParam.String of the id.
     */
    override val paramValue: AnalyticsParam
        get() = AnalyticsParam.String(geoId.id)
}
