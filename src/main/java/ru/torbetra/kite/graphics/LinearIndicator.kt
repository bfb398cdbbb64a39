package ru.torbetra.kite.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/** Draws the whole track of a linear indicator along the middle of the drawing area. */
fun DrawScope.drawLinearIndicatorTrack(indicatorColor: Color, strokeWidth: Float, trackStrokeCap: StrokeCap) =
    drawLinearIndicator(0f, 1f, indicatorColor, strokeWidth, trackStrokeCap)

/**
 * Draws the part of a linear indicator from [startFraction] to [endFraction] of the width (from
 * the start edge in the layout direction). Rounded or square caps stay inside the bounds.
 */
fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap,
) {
    if (endFraction <= startFraction) return
    val width = size.width
    val y = size.height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    var start = (if (isLtr) startFraction else 1f - endFraction) * width
    var end = (if (isLtr) endFraction else 1f - startFraction) * width
    if (strokeCap != StrokeCap.Butt && width > strokeWidth) {
        val cap = strokeWidth / 2
        start = start.coerceIn(cap, width - cap)
        end = end.coerceIn(cap, width - cap)
    }
    drawLine(color, Offset(start, y), Offset(end, y), strokeWidth, strokeCap)
}
