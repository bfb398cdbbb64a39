/*
 * Bundles a rating's display text with the text color and background color used to draw it.
 */
package ru.torbetra.feed.hotels.core.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelRatingUiModel(
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val backgroundColor: ColorUiModel
)
