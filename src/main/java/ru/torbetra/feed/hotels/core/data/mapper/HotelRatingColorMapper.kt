/*
 * Maps server rating color codes to HotelRatingValue.Color by exact, case-sensitive string match;
 * a null or any other code gives null, so callers must handle an absent color.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.HotelRatingValue

class HotelRatingColorMapper @Inject constructor() {

    fun map(color: String?): HotelRatingValue.Color? = when (color) {
        "RATING_COLOR_LOW" -> HotelRatingValue.Color.LOW
        "RATING_COLOR_MID" -> HotelRatingValue.Color.MID
        "RATING_COLOR_VERY_LOW" -> HotelRatingValue.Color.VERY_LOW
        "RATING_COLOR_VERY_HIGH" -> HotelRatingValue.Color.VERY_HIGH
        "RATING_COLOR_HIGH" -> HotelRatingValue.Color.HIGH
        else -> null
    }
}
