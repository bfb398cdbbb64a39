/*
 * Builds the Rating UI model from a RatingValue. The text comes from OfferRatingValueFormatter,
 * and the color gradation comes from FeedOfferRatingColorGradationBuilderV2, matched against a
 * fixed table of four ranges.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel.Rating.ColorGradation
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedOfferRatingValueBuilderV2 @Inject constructor(
    private val ratingValueFormatter: OfferRatingValueFormatter,
    private val colorGradationBuilder: FeedOfferRatingColorGradationBuilderV2,
) {

    /**
     * Built once per instance on first use. The gaps between ranges, such as 6.9 to 7.0, are
     * closed by the gradation builder's rounding, e.g. 6.94 gives AVERAGE and 6.96 gives FINE.
     */
    private val colorGradationToRangeMap by lazy {
        fun Double.rating() = RatingValue.createUnsafe(this)

        nonEmptyMapOf(
            ColorGradation.VERY_BAD to (RatingValue.min..4.9.rating()),
            ColorGradation.AVERAGE to (5.0.rating()..6.9.rating()),
            ColorGradation.FINE to (7.0.rating()..7.9.rating()),
            ColorGradation.PERFECT to (8.0.rating()..RatingValue.max)
        )
    }

    /**
     * Throws IllegalArgumentException from the gradation builder when the rounded value lies
     * outside RatingValue.min..RatingValue.max.
     */
    fun build(value: RatingValue) = Rating(
        ratingValueFormatter.format(value),
        colorGradationBuilder.build(value, colorGradationToRangeMap),
    )

}
