/*
 * Chooses text and background color resources for a rating from its TransportRatingClassification
 * and wraps both as ColorResource values.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import javax.inject.Inject
import ru.torbetra.design.R
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.domain.models.TransportRatingClassification
import ru.torbetra.feed.solution.foundation.presentation.model.OfferRatingColorFormattingResult
import ru.torbetra.foundation.presentation.model.ColorResource

class RatingColorFormatter @Inject constructor() {
    fun format(rating: RatingValue): OfferRatingColorFormattingResult {
        // Each pair is text color to background color. The when has no else branch, so it must
        // list every classification to compile. LOW and HIGH share the same text color, while
        // MEDIUM uses a different one.
        val (textColor, backgroundColor) = when (TransportRatingClassification.fromRating(rating)) {
            TransportRatingClassification.LOW -> R.color.tutu_icecream to R.color.tutu_ratings_red
            TransportRatingClassification.MEDIUM -> R.color.tutu_blackberry to R.color.tutu_lemonade
            TransportRatingClassification.HIGH -> R.color.tutu_icecream to R.color.tutu_ratings_dark_green
        }
        return OfferRatingColorFormattingResult(
            ColorResource(textColor),
            ColorResource(backgroundColor),
        )
    }
}
