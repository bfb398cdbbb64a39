/*
 * Formats a rating's number as plain text with the shared per-thread decimalFormat, independent of
 * device locale, e.g. 8.0 gives "8" and 7.46 gives "7,5".
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel

class OfferRatingValueFormatter @Inject constructor() {

    fun format(ratingValue: RatingValue): TextUiModel {
        return PlainText(value = decimalFormat.get()!!.format(ratingValue.value))
    }
}
