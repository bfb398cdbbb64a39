/*
 * Shorthand that wraps a HotelGeoId as its "hotel_id" analytics pair.
 */
package ru.torbetra.feed.hotels.core.analytics.param

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

fun HotelGeoId.asUserWayParam(): HotelIdAnalyticEventParamValuePair =
    HotelIdAnalyticEventParamValuePair(hotelGeoId = this)
