/*
 * Display data for a hotel offer selection card. Price, star rating, rating data, photo and the
 * viewed flag are required, while title, original price, discount label and hotel type may be
 * null. City, dates, guests, nights, cashback and the favourite widget config default to null, so
 * callers may leave them out.
 */
package ru.torbetra.feed.hotels.core.presentation.model

import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetConfig
import ru.torbetra.feed.hotels.core.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelOfferSelectionCardUiModel(
    val title: TextUiModel?,
    val price: TextUiModel,
    val originalPrice: TextUiModel?,
    val discountLabel: TextUiModel?,
    val starRating: StarRating,
    val hotelType: TextUiModel?,
    val ratingData: FeedHotelOfferRatingData,
    val photo: Image,
    val viewed: Boolean,
    val city: TextUiModel? = null,
    val dates: TextUiModel? = null,
    val guests: TextUiModel? = null,
    val nights: TextUiModel? = null,
    val cashback: TextUiModel? = null,
    val favouriteWidgetConfig: FavouriteWidgetConfig? = null
)
