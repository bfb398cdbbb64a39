/*
 * Wraps a rating as a Double, rejecting NaN, exactly zero and values above 10, and averages
 * collections or sequences of ratings into a new rating.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import kotlin.math.roundToInt

@JvmInline
value class RatingValue private constructor(
    val value: Double,
) : Serializable, Comparable<RatingValue> {

    override fun compareTo(other: RatingValue): Int = value.compareTo(other.value)

    companion object {
        val max = RatingValue(10.0)
        val min = RatingValue(0.1)

        fun average(collection: Collection<RatingValue>): RatingValue? = collection
            .map { it.value }
            .average()
            .let(::createOrNull)

        fun average(collection: Sequence<RatingValue>): RatingValue? = collection
            .map(RatingValue::value)
            .average()
            .let(::createOrNull)

        // An empty input reaches here as NaN from average(), so averaging nothing yields null.
        fun createOrNull(value: Double): RatingValue? = when {
            value.isNaN() -> null
            value == 0.0 -> null
            value > 10.0 -> null
            else -> RatingValue(value)
        }

        // Throws IllegalArgumentException when createOrNull rejects the value.
        fun createUnsafe(value: Double): RatingValue = requireNotNull(createOrNull(value))
    }
}

// Rounds to one decimal place
internal fun Double.roundRating(): Double = (this * 10.0).roundToInt() / 10.0
