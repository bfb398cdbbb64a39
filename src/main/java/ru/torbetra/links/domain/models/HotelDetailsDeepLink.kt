package ru.torbetra.links.domain.models

import java.time.LocalDate
import ru.torbetra.foundation.models.NonEmptyString

/**
 * The private constructor means instances can be built only from inside this class.
 */
data class HotelDetailsDeepLink private constructor(
    val hotelId: NonEmptyString,
    val geoId: NonEmptyString,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val guests: Guests,
    val detailsQueryParams: Map<String, String>,
) : DeepLink() {
    /**
     * A null children list and an empty one compare unequal.
     */
    data class Guests(val adultCount: Int, val children: List<Int>? = null)
}
