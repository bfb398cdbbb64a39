/*
 * Maps each HotelRatingValue.Color constant to its own color resource. Null, and any constant not
 * listed, fall through to the unknown-rating color. The class holds no state.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters

import javax.inject.Inject

import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.domain.model.HotelRatingValue
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.ColorUiModel

/**
 * Преобразует цвет рейтинга из доменной модели в цвет на UI
 */
class HotelRatingColorFormatter @Inject constructor() {

    /**
     * The else branch covers null, so a caller can pass an absent color and still get a color
     * resource. HotelOfferRatingDataFormatter calls this both for explicit colors and for colors
     * derived from the rating value.
     */
    fun format(color: HotelRatingValue.Color?): ColorUiModel = when (color) {
        HotelRatingValue.Color.VERY_LOW -> ColorResource(R.color.fdhc_hotel_rating_color_very_low)
        HotelRatingValue.Color.LOW -> ColorResource(R.color.fdhc_hotel_rating_color_low)
        HotelRatingValue.Color.MID -> ColorResource(R.color.fdhc_hotel_rating_color_mid)
        HotelRatingValue.Color.HIGH -> ColorResource(R.color.fdhc_hotel_rating_color_high)
        HotelRatingValue.Color.VERY_HIGH -> ColorResource(R.color.fdhc_hotel_rating_color_very_high)
        else -> ColorResource(R.color.fdhc_hotel_rating_color_unknown)
    }
}
