/*
 * Holds the two colors a pagination bar draws: its background and its bar.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.ui.graphics.Color

data class PaginationBarColors(
    val background: Color,
    val bar: Color,
)
