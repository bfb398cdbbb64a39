/*
 * Decides whether a screen-level horizontal inset applies to a block's modifier.
 */
package ru.torbetra.bdui.ui.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.CarouselUiModel
import ru.torbetra.bdui.presentation.models.FilterBarUiModel
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.presentation.models.StoriesUiModel

internal fun Modifier.horizontalPaddingsIfNeeded(
    block: BlockUiModel,
    horizontalPaddings: Dp,
): Modifier {
    // Carousel, infoservice, stories and filter-bar blocks keep the modifier unchanged. Every
    // other block gets horizontalPaddings on both sides, appended after the existing modifiers.
    return if (
        block is CarouselUiModel ||
        block is InfoserviceUiModel ||
        block is StoriesUiModel ||
        block is FilterBarUiModel
    )
        this
    else
        then(Modifier.padding(horizontal = horizontalPaddings))
}
