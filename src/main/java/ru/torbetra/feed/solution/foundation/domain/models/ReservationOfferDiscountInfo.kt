/*
 * Pairs an offer's original exact price with optional non-empty discount text.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.NonEmptyString

data class ReservationOfferDiscountInfo(
    val originalPrice: Price.Present.Exact,
    val info: NonEmptyString?,
)
