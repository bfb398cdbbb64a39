/*
 * Holds the horizontal and vertical gaps behind the deprecated gap-size interface.
 */
package ru.torbetra.kite.tile

import androidx.compose.ui.unit.Dp

@Suppress("DEPRECATION_ERROR")
internal data class TileGapSizeImpl(
    override val horizontal: Dp,
    override val vertical: Dp,
) : TileGapSize
