package ru.torbetra.kite.tabrow

import androidx.compose.ui.graphics.Color

/**
 * Class for defining tab row colors
 *
 * @param indicationColor color of line for indicating selected tab
 */
data class TabRowColors(
    val indicationColor: Color,
)
