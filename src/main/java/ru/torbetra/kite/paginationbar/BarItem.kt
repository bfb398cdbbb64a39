/*
 * Immutable internal holder of one Compose Size, with data-class equality and copy.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.ui.geometry.Size

internal data class BarItem(
    val size: Size
)
