/*
 * Declares a lookup of most recent best offers for several hotels' query params over one dated
 * stay. Failure carries only Unit, so callers get no error details.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import java.time.LocalDate
import ru.torbetra.feed.hotels.core.domain.model.HotelGeoIdAndQueryParams
import ru.torbetra.foundation.utils.Either

public interface HotelsMostRecentBestOfferRepo {

    public suspend fun getMostRecentBestOffers(
        request: Request
    ): Either<List<MostRecentBestOffer>, Unit>

    /**
     * Dates are LocalDate here, whereas HotelsFiltersRepo.Request takes them as strings.
     */
    public data class Request(
        val detailsQueryParams: List<HotelGeoIdAndQueryParams>,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate,
        val adultCount: Int,
        val childrenAges: List<Int>,
    )
}
