/*
 * Pairs an icon name with a ColorUiModel tint for drawing an icon.
 */
package ru.torbetra.story.presentation.details.model.item

import androidx.compose.runtime.Immutable
import ru.torbetra.foundation.presentation.model.ColorUiModel

@Immutable
data class IconUiModel(
    val name: String,
    val tint: ColorUiModel
)
