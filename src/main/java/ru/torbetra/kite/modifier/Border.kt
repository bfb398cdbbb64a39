package ru.torbetra.kite.modifier

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp

/**
 * Draws [border] along [shape]: inside the bounds, as foundation's border does, or, with
 * [isOutside], as a ring just outside them that leaves the content uncovered.
 */
fun Modifier.border(border: BorderStroke, shape: Shape, isOutside: Boolean = false): Modifier =
    if (!isOutside) this.border(border = border, shape = shape) else outsideBorder(border.width, border.brush, shape)

/** [border] of [width] in [color]. */
fun Modifier.border(width: Dp, color: Color, shape: Shape, isOutside: Boolean = false): Modifier =
    border(BorderStroke(width, color), shape, isOutside)

private fun Modifier.outsideBorder(width: Dp, brush: Brush, shape: Shape): Modifier = drawWithCache {
    val strokeWidth = width.toPx()
    // The stroke is centred on an outline grown by half its width on every side, so it covers
    // exactly the band of strokeWidth around the original outline.
    val outline = shape.createOutline(
        Size(size.width + strokeWidth, size.height + strokeWidth),
        layoutDirection,
        this,
    )
    onDrawWithContent {
        drawContent()
        if (strokeWidth > 0f && brush != SolidColor(Color.Unspecified)) {
            translate(-strokeWidth / 2, -strokeWidth / 2) {
                drawOutline(outline, brush, style = Stroke(strokeWidth))
            }
        }
    }
}
