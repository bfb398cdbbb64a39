/*
 * Groups the tooltip's measurements in Dp; anchorSpacing derives the full gap between the anchor
 * and the tooltip body.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal data class TooltipLayoutParams(
    val paddingHorizontal: Dp,
    val paddingVertical: Dp,
    val tipPaddingHorizontal: Dp,
    val tipPaddingVertical: Dp,
    val minWidth: Dp,
    val minHeight: Dp,
    val distance: Dp,
    val radius: Dp,
    val tipSize: DpSize,
) {
    /**
     * Adds the tip height to the gap, so a distance of 4.dp with a tip 6.dp high gives 10.dp.
     */
    val anchorSpacing: Dp get() = distance + tipSize.height
}
