/*
 * Buckets a rating into LOW, MEDIUM or HIGH by rounding it to one decimal and then taking the
 * first band whose inclusive range holds it; a rating outside every band raises an error.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class TransportRatingClassification(
    val range: ClosedRange<RatingValue>,
) {
    LOW(RatingValue.min..RatingValue.createUnsafe(4.9)),
    MEDIUM(RatingValue.createUnsafe(5.0)..RatingValue.createUnsafe(7.9)),
    HIGH(RatingValue.createUnsafe(8.0)..RatingValue.max);

    private val doubleRange: ClosedFloatingPointRange<Double>
        get() = range.start.value..range.endInclusive.value

    companion object {
        val values: NonEmptySet<TransportRatingClassification> = values().toNonEmptySet()

        /**
         * Rounding closes the gaps between bands: 4.96 becomes 5.0 and lands in MEDIUM, while 4.94
         * becomes 4.9 and stays LOW.
         */
        fun fromRating(rating: RatingValue): TransportRatingClassification = rating.value
            .roundRating()
            .let { value -> values.firstOrNull { it.doubleRange.contains(value) } }
            ?: error("Incorrect rating: $rating")
    }
}
