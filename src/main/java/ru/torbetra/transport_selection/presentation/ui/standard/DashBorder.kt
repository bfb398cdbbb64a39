/*
 * Paints a rounded background, then a dashed outline on the same rounded shape, and then the
 * element's own content, so the content sits on top of both.
 */
package ru.torbetra.transport_selection.presentation.ui.standard

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

private val strokeWidth = 1.dp
private val radius = 24.dp
/**
 * Dash and gap are each 25 pixels, not dp, so their size on screen shrinks as screen density
 * grows.
 */
private val pathEffect = PathEffect.dashPathEffect(floatArrayOf(25f, 25f), 0f)

fun Modifier.dashBorder(dashColor: Color, bgColor: Color) = drawWithContent {
    // Sizes are converted to pixels on each draw.
    val cornerRadius = CornerRadius(radius.toPx(), radius.toPx())
    val stroke = Stroke(width = strokeWidth.toPx(), pathEffect = pathEffect)
    drawRoundRect(color = bgColor, cornerRadius = cornerRadius)
    drawRoundRect(color = dashColor, cornerRadius = cornerRadius, style = stroke)
    drawContent()
}
