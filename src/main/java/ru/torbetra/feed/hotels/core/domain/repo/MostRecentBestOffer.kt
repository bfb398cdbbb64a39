/*
 * Holds one hotel offer tied to a geo point, with optional allotment, price, room parameters,
 * discount and cashback.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import ru.torbetra.feed.hotels.core.domain.model.Cashback
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo

/**
 * Only geoId is non-null, and price accepts just the Price.Present.Exact case.
 */
data class MostRecentBestOffer(
    val geoId: GeoPointId,
    val roomAllotment: Int?,
    val price: Price.Present.Exact?,
    val roomParameters: List<BookingParam>?,
    val discount: ReservationOfferDiscountInfo?,
    val cashback: Cashback?
)
