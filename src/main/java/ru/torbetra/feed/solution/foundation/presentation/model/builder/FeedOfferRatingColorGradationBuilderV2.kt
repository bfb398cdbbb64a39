/*
 * Finds the color gradation whose rating range contains a rating rounded to one decimal place. It
 * scans the map entries in iteration order and returns the key of the first match.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder

import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.ranges.ClosedRange
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating.ColorGradation
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferRatingColorGradationBuilderV2 @Inject constructor() {

    // Rounds to one decimal place
    private fun Double.round(): Double = (this * 10.0).roundToInt() / 10.0

    @Throws(IllegalArgumentException::class)
    fun build(
        ratingValue: RatingValue,
        gradationToRange: NonEmptyMap<ColorGradation, ClosedRange<RatingValue>>
    ): ColorGradation {
        // Rounding lets ranges that end at x.9 and start at (x+1).0 cover every value between
        // them, e.g. 4.94 becomes 4.9 and 4.96 becomes 5.0.
        val roundedRating = ratingValue.value.round()
        // Bounds are compared as plain doubles with both ends inclusive, so with overlapping
        // ranges the earlier entry wins. If no range holds the rounded value, an
        // IllegalArgumentException is thrown.
        return gradationToRange.entries.firstOrNull { (_, range) ->
            roundedRating in range.start.value..range.endInclusive.value
        }?.key ?: throw IllegalArgumentException(
            "An error is occurred when creating ColorGradation from rating " +
                "$ratingValue because no associated value was found",
        )
    }
}
