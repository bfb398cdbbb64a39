/*
 * Builds a Compose RoundedCornerShape whose flagged corners get one size while the rest stay
 * square; the Dp, Float and percent overloads wrap their value in CornerSize and delegate to the
 * CornerSize overload.
 */
package ru.torbetra.kite.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(
    size: Dp,
    roundedCorners: RoundedCorners = RoundedCorners.all,
) = RoundedCornerShape(CornerSize(size), roundedCorners)

fun RoundedCornerShape(
    size: Float,
    roundedCorners: RoundedCorners = RoundedCorners.all,
) = RoundedCornerShape(CornerSize(size), roundedCorners)

fun RoundedCornerShape(
    percent: Int,
    roundedCorners: RoundedCorners = RoundedCorners.all,
) = RoundedCornerShape(CornerSize(percent), roundedCorners)

fun RoundedCornerShape(
    corner: CornerSize,
    roundedCorners: RoundedCorners = RoundedCorners.all,
): RoundedCornerShape {
    // Each corner keeps the given size only if its flag bit is set. For example, top (0b110) gives
    // 0b110 and 0b10 == 0b10 for topStart but 0 for bottomEnd, so the bottom corners are square.
    // Unspecified (0b01) sets no corner bit, so all four corners are square.
    return RoundedCornerShape(
        topStart = if (RoundedCorners.topStart.bits and roundedCorners.bits == RoundedCorners.topStart.bits) corner else ZeroCornerSize,
        topEnd = if (RoundedCorners.topEnd.bits and roundedCorners.bits == RoundedCorners.topEnd.bits) corner else ZeroCornerSize,
        bottomEnd = if (RoundedCorners.bottomEnd.bits and roundedCorners.bits == RoundedCorners.bottomEnd.bits) corner else ZeroCornerSize,
        bottomStart = if (RoundedCorners.bottomStart.bits and roundedCorners.bits == RoundedCorners.bottomStart.bits) corner else ZeroCornerSize,
    )
}
