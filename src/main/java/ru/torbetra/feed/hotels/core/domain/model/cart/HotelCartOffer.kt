/*
 * Holds one hotel offer placed in a cart as an immutable value, with hotel details, a present
 * price and the stay's check-in and check-out dates.
 */
package ru.torbetra.feed.hotels.core.domain.model.cart

import java.time.LocalDate
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Typing price as Price.Present means an offer cannot be built without a price, and data-class
 * equality compares every field, both dates included.
 */
data class HotelCartOffer(
    val offerPackHash: String,
    val locationGeoId: String,
    val hotelName: String,
    val starsCount: Int?,
    val imageUrl: String?,
    val hotelType: HotelType?,
    val address: String?,
    val description: String?,
    val price: Price.Present,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
)
