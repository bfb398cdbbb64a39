/*
 * Holds one hotel offer in a selection. It carries the name, type, star and user ratings, an exact
 * price with an optional original price and discount label, an image, two geo point ids, a
 * deeplink and the selection name.
 */
package ru.torbetra.hotels_selection.domain.model

import ru.torbetra.feed.hotels.core.domain.model.Cashback
import ru.torbetra.feed.hotels.core.domain.model.HotelImage
import ru.torbetra.feed.hotels.core.domain.model.HotelRatingValue
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.NonEmptyString

/**
 * Price must be present and exact, while originalPrice may be null. The last five fields default
 * to null, so callers can leave them out. As a data class, it compares by value.
 */
data class HotelsSelectionOfferModel(
    val hotelName: NonEmptyString?,
    val hotelType: HotelType?,
    val starRating: StarRating,
    val userRating: FeedbackRating?,
    val ratingColor: HotelRatingValue.Color?,
    val price: Price.Present.Exact,
    val originalPrice: Price.Present.Exact?,
    val discountLabel: NonEmptyString?,
    val image: HotelImage?,
    val geoId: GeoPointId,
    val locationId: GeoPointId,
    val deeplink: String,
    val selectionName: String,
    val city: NonEmptyString? = null,
    val dates: NonEmptyString? = null,
    val guestsCount: Int? = null,
    val nightsCount: Int? = null,
    val cashback: Cashback? = null,
)
