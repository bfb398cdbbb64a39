/*
 * Couples a validated RatingValue with a color bucket. The constructor is private, so values are
 * built through the companion factories from a raw double.
 */
package ru.torbetra.feed.hotels.core.domain.model

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

data class HotelRatingValue private constructor(
    val rating: RatingValue,
    val color: Color,
) : Serializable {
    enum class Color {
        VERY_LOW,
        LOW,
        MID,
        HIGH,
        VERY_HIGH,
    }

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException when createOrNull returns null, so
         * callers must pass a value that RatingValue accepts.
         */
        fun createUnsafe(value: Double, color: Color): HotelRatingValue = requireNotNull(
            createOrNull(
                value = value,
                color = color,
            ),
        )

        /**
         * Returns null when value is null, when RatingValue.createOrNull rejects it, or when color
         * is null; the value is checked before the color.
         */
        fun createOrNull(value: Double?, color: Color?): HotelRatingValue? {
            return value
                ?.let(RatingValue::createOrNull)
                ?.let { rating ->
                    color?.let { HotelRatingValue(rating, it) }
                }
        }
    }
}
