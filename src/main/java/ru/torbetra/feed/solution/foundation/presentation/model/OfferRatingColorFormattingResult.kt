/*
 * Holds the text and background colors picked for an offer rating.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel

data class OfferRatingColorFormattingResult(
    val textColor: ColorUiModel,
    val backgroundColor: ColorUiModel,
)
