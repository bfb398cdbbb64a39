/*
 * One bookable room offer with an optional tariff id, allotment, booking parameters, an exact
 * price and an optional discount; it implements Java Serializable.
 */
package ru.torbetra.feed.hotels.core.domain.model

import java.io.Serializable
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo

data class RoomReservationOffer(
    val tutuTariffId: String?,
    val allotment: Int,
    val bookingParams: List<BookingParam>,
    val price: Price.Present.Exact,
    val discount: ReservationOfferDiscountInfo?,
) : Serializable
