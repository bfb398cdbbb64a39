/*
 * Groups the gap, the three item sizes and the middle and side widths for one bar size, and
 * derives the whole bar's size from them.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

internal data class PaginationBarLayoutParams(
    val layoutGap: Dp,
    val item100Size: DpSize,
    val item200Size: DpSize,
    val item300Size: DpSize,
    val middleProgressWidth: Dp,
    val sideWidth: Dp,
) {
    /**
     * Width is the middle plus two sides plus two gaps, e.g. 40 + 2·8 + 2·4 = 64 dp; height is
     * taken from the item300 size alone.
     */
    val paginationBarSize = DpSize(
        middleProgressWidth + sideWidth * 2 + layoutGap * 2,
        item300Size.height
    )
}
