package ru.torbetra.kite.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity

/**
 * Remembers a default [TooltipPositionProvider] instance.
 *
 * @param vertical The vertical alignment of the tooltip.
 * @param isTooltipOverlapsAnchorAllowed If true, the tooltip can overlap the anchor.
 * @param values The padding values to apply to the tooltip inside the popup.
 * @return A [TooltipPositionProvider] instance.
 */
@Composable
fun rememberHorizontalTooltipPositionProvider(
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    isTooltipOverlapsAnchorAllowed: Boolean = false,
    values: PaddingValues? = null,
): TooltipPositionProvider {
    val density = LocalDensity.current
    // A change in any key, density included, builds a new provider. Otherwise the same instance is
    // returned across recompositions.
    return remember(vertical, isTooltipOverlapsAnchorAllowed, density, values) {
        // Same implementation class as the vertical variant. Only the alignment passed differs, a
        // vertical one here.
        TooltipPositionProviderImpl(vertical, isTooltipOverlapsAnchorAllowed, density, values)
    }
}

/**
 * Remembers a default [TooltipPositionProvider] instance.
 *
 * @param horizontal The horizontal alignment of the tooltip.
 * @param isTooltipOverlapsAnchorAllowed If true, the tooltip can overlap the anchor.
 * @param values The padding values to apply to the tooltip inside the popup.
 * @return A [TooltipPositionProvider] instance.
 */
@Composable
fun rememberVerticalTooltipPositionProvider(
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    isTooltipOverlapsAnchorAllowed: Boolean = false,
    values: PaddingValues? = null,
): TooltipPositionProvider {
    val density = LocalDensity.current
    // Keyed like the horizontal variant, so a density change also yields a fresh provider.
    return remember(horizontal, isTooltipOverlapsAnchorAllowed, density, values) {
        TooltipPositionProviderImpl(horizontal, isTooltipOverlapsAnchorAllowed, density, values)
    }
}
