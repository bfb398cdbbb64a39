/*
 * Groups buttons into an immutable list that is laid out vertically or horizontally; @Immutable
 * lets Compose treat instances as stable.
 */
package ru.torbetra.story.presentation.details.model.item

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ButtonsCollectionUiModel(
    val list: ImmutableList<ButtonUiModel>,
    val placement: Placement,
) {
    enum class Placement {VERTICAL, HORIZONTAL}
}
