/*
 * Combines the rating text from OfferRatingValueFormatter with the text and background colors from
 * RatingColorFormatter into one OfferRatingFormattingResult.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.feed.solution.foundation.presentation.model.OfferRatingFormattingResult

class OfferRatingFormatter @Inject constructor(
    private val valueFormatter: OfferRatingValueFormatter,
    private val ratingColorFormatter: RatingColorFormatter,
) {
    fun format(ratingValue: RatingValue): OfferRatingFormattingResult {
        // Destructured in component order, text first and then background, which matches how
        // RatingColorFormatter builds the result. Swapping the names would invert the colors.
        val (textColor, backgroundColor) = ratingColorFormatter.format(ratingValue)
        return OfferRatingFormattingResult(
            valueFormatter.format(ratingValue),
            textColor,
            backgroundColor,
        )
    }
}
