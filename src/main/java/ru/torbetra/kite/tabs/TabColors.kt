/*
 * Holds the content colors a tab uses when normal, selected, disabled or hovered.
 */
package ru.torbetra.kite.tabs

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
internal data class TabColors(
    val contentColor: Color,
    val selectedContentColor: Color,
    val disabledContentColor: Color,
    val hoveredContentColor: Color,
)
