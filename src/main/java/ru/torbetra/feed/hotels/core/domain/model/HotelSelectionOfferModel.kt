/*
 * Holds the display data for one hotel offer in a selection, such as the name, the ratings, the
 * prices, the image, the geo point and the query parameters for opening its details.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.NonEmptyString

/**
 * The type requires an exact present price, while originalPrice, the discount label and most
 * descriptive fields are nullable.
 */
data class HotelSelectionOfferModel(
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
    val description: List<String>,
    val detailsQueryParams: Map<String, String>,
    val selectionName: NonEmptyString?,
)
