/*
 * Pairs a rating value with a reviews count and is built only through createOrNull, which yields
 * null when there is no valid rating. Equality and hashing use both fields.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

class FeedbackRating private constructor(val value: RatingValue, val reviewsCount: Int): Serializable {
    companion object {
        fun createOrNull(value: RatingValue?, reviewsCount: Int): FeedbackRating? = value?.let {
            FeedbackRating(it, reviewsCount)
        }

        /**
         * Returns null when RatingValue.createOrNull rejects the double; reviewsCount itself is
         * never checked.
         */
        fun createOrNull(value: Double, reviewsCount: Int): FeedbackRating? = RatingValue.createOrNull(value)?.let {
            FeedbackRating(it, reviewsCount)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackRating) return false

        if (value != other.value) return false
        if (reviewsCount != other.reviewsCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // The 31-multiplier mix gives equal ratings equal hashes, which keeps it consistent with
        // equals.
        result = 31 * result + reviewsCount
        return result
    }

    override fun toString(): String {
        return "FeedbackRating(value=$value, reviewsCount=$reviewsCount)"
    }
}
