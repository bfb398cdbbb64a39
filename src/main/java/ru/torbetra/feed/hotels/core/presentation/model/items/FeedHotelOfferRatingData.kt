/*
 * Groups an optional rating and an optional reviews count, each nullable on its own, with a flag
 * marking whether they are available.
 */
package ru.torbetra.feed.hotels.core.presentation.model.items

import ru.torbetra.feed.hotels.core.presentation.model.HotelRatingUiModel
import ru.torbetra.feed.hotels.core.presentation.model.ReviewsCountUiModel

data class FeedHotelOfferRatingData(
    val rating: HotelRatingUiModel?,
    val reviewsCount: ReviewsCountUiModel?,
    val isAvailable: Boolean,
)
