/*
 * Declares loading of hotel filters for a stay, described by an optional geoId, string dates, an
 * adult count and children ages; the result is HotelFilters or a Throwable.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.foundation.utils.Either

public interface HotelsFiltersRepo {

    public suspend fun getFilters(request: Request): Either<HotelFilters, Throwable>

    public data class Request(
        val geoId : String?,
        val checkInDate: String,
        val checkOutDate: String,
        val adultCount: Int,
        val childrenAges: List<Int>,
    )
}
