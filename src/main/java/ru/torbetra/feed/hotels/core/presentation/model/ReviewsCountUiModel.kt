/*
 * Holds the text for a review count and the color that text is drawn in.
 */
package ru.torbetra.feed.hotels.core.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ReviewsCountUiModel(
    val countText: TextUiModel,
    val countTextColor: ColorUiModel,
)
