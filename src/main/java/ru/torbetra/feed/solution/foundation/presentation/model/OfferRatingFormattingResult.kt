/*
 * Bundles an offer rating's display text with its text and background colors in one value.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class OfferRatingFormattingResult(
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val backgroundColor: ColorUiModel,
)
