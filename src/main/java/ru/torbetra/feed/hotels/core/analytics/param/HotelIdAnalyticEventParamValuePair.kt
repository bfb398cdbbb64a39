/*
 * Wraps a single "hotel_id" analytics pair so that it can be passed wherever an
 * AnalyticEventParamValuePair is expected. The primary constructor is private, so instances come
 * only from a HotelGeoId or a GeoPointId. Both secondary constructors take the id's string value.
 * Both route through one helper, which keeps the key identical.
 */
package ru.torbetra.feed.hotels.core.analytics.param

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class HotelIdAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {
    constructor(hotelGeoId: HotelGeoId) : this(getPair(hotelGeoId.value))

    // stubParam keeps the JVM signature apart from the HotelGeoId constructor
    constructor(geoPointId: GeoPointId, stubParam: Int = -1) : this(getPair(geoPointId.value))

    companion object {
        // Both secondary constructors delegate here, so changing the key changes it for both id
        // sources.
        private fun getPair(hotelId: String): Pair<String, AnalyticsParam.String> =
            "hotel_id" to hotelId.analyticsParam
    }
}
