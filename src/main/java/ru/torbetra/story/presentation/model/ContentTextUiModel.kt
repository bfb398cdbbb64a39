/*
 * Pairs a display text with the color it is drawn in.
 */
package ru.torbetra.story.presentation.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class ContentTextUiModel(
    val text: TextUiModel,
    val color: ColorUiModel,
)
