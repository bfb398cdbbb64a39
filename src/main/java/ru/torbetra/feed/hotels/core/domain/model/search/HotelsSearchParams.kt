/*
 * Holds hotel search parameters: destination, stay dates, guest makeup, applied auto-corrections,
 * preselected filters and sort order. The stay length is derived from the dates rather than
 * stored.
 */
package ru.torbetra.feed.hotels.core.domain.model.search

import java.time.LocalDate
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.solution.foundation.extensions.daysBetween
import ru.torbetra.foundation.models.GeoType

data class HotelsSearchParams(
    val geoPointId: String?,
    val geoType: GeoType?,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val adultCount: Int,
    val childrenAges: List<Int>,
    val totalGuests: Int,
    val appliedCorrections: Set<SearchAutoCorrection> = emptySet(),
    val preselectedFilters: Set<RawHotelFilter> = emptySet(),
    val destinationName: String,
    val orderBy: HotelOffersSortOrder.Type?,
    val isNarrowingSelectionsEnabled: Boolean?,
) {
    /**
     * Computed on every read from checkInDate and checkOutDate via daysBetween, so a copy with
     * changed dates reports its own length.
     */
    val days: Long
        get() = checkInDate.daysBetween(checkOutDate)
}
