/*
 * Deep link to hotel details: non-empty hotel and geo ids, stay dates, guests and extra query
 * parameters.
 */
package ru.torbetra.links.domain.models

import java.time.LocalDate
import ru.torbetra.foundation.models.NonEmptyString

data class HotelDetailsDeepLink(
    val hotelId: NonEmptyString,
    val geoId: NonEmptyString,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val guests: Guests,
    val detailsQueryParams: Map<String, String>,
) : DeepLink() {
    /**
     * Guest makeup; children defaults to null when omitted, not to an empty list.
     */
    data class Guests(val adultCount: Int, val children: List<Int>? = null)
}
