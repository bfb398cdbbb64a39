/*
 * Collects display values for one similar hotel shown on a map: the domain SimilarHotel with its
 * title, map-pin and carousel prices, star rating, rating data and nights text.
 */
package ru.torbetra.feed.hotels.core.presentation.model.items

import ru.torbetra.feed.hotels.core.domain.model.SimilarHotel
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Only typeText and image are nullable here; every other field must be supplied.
 */
data class SimilarHotelOnMapUIModel(
    val hotel: SimilarHotel,
    val title: TextUiModel,
    val mapPinPrice: TextUiModel,
    val carouselPrice: TextUiModel,
    val typeText: TextUiModel?,
    val image: Image?,
    val starRating: StarRating,
    val ratingData: FeedHotelOfferRatingData,
    val nightsInfo: TextUiModel,
)
