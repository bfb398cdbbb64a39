/*
 * Models the cancellation terms of a room reservation as a sealed, Serializable set of cases.
 * Three of the cases carry time bounds along with exact price and penalty amounts, and the other
 * two carry no data.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import java.time.ZonedDateTime

sealed class HotelRoomReservationCancellationPolicy : Serializable {

    /**
     * Bounded at both ends, while AvailableSinceDate and AvailableUntilDate each keep a single
     * dateTime.
     */
    data class AvailableInRange(
        val sinceDateTime: ZonedDateTime,
        val untilDateTime: ZonedDateTime,
        val price: Price.Present.Exact,
        val penalty: Price.Present.Exact
    ) : HotelRoomReservationCancellationPolicy()

    data class AvailableSinceDate(
        val dateTime: ZonedDateTime,
        val price: Price.Present.Exact,
        val penalty: Price.Present.Exact
    ) : HotelRoomReservationCancellationPolicy()

    data class AvailableUntilDate(
        val dateTime: ZonedDateTime,
        val price: Price.Present.Exact,
        val penalty: Price.Present.Exact
    ) : HotelRoomReservationCancellationPolicy()

    object Partner : HotelRoomReservationCancellationPolicy()

    object Unavailable : HotelRoomReservationCancellationPolicy()

}
