/*
 * Maps a numeric rating to one of five bands, each holding a closed range of RatingValue bounds,
 * by rounding the rating and finding the band whose range contains it.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class HotelRatingClassification(
    val range: ClosedRange<RatingValue>
) {

    VERY_LOW(RatingValue.min..RatingValue.createUnsafe(2.9)),
    LOW(RatingValue.createUnsafe(3.0)..RatingValue.createUnsafe(4.9)),
    MEDIUM(RatingValue.createUnsafe(5.0)..RatingValue.createUnsafe(6.9)),
    HIGH(RatingValue.createUnsafe(7.0)..RatingValue.createUnsafe(8.9)),
    VERY_HIGH(RatingValue.createUnsafe(9.0)..RatingValue.max);

    companion object {

        /**
         * The ranges do not overlap, so the iteration order of this set does not change which band
         * matches.
         */
        private val values: NonEmptySet<HotelRatingClassification> = values().toNonEmptySet()

        fun fromRating(
            rating: RatingValue
        ): HotelRatingClassification {

            // A rounded value that falls in a gap, such as between 2.9 and 3.0, lies in no range,
            // and error then throws IllegalStateException.
            val targetRating = rating.value.roundRating()
            return values.firstOrNull { it.doubleRange.contains(targetRating) }
                ?: error("Incorrect rating: $rating")

        }
    }

    /**
     * Computed on every access; it turns the RatingValue bounds into Doubles so they can be
     * compared with the rounded rating.
     */
    private val doubleRange: ClosedFloatingPointRange<Double>
        get() = range.start.value..range.endInclusive.value

}
