/*
 * A tab's horizontal span in Dp, stored as its left edge and width.
 */
package ru.torbetra.kite.tabs

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class TabPosition(
    val left: Dp,
    val width: Dp,
) {

    /**
     * Computed on each read, so the data class toString would omit it; the override adds it.
     */
    val right: Dp get() = left + width

    override fun toString(): String =
        "TabPosition(left=$left, right=$right, width=$width)"
}
