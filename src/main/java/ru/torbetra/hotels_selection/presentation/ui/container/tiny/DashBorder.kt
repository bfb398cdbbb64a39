/*
 * Supplies a Modifier extension that paints a rounded dashed frame behind a composable: the
 * background fill first, the dashed outline over it, and the wrapped content last so it stays on
 * top.
 */
package ru.torbetra.hotels_selection.presentation.ui.container.tiny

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
 * Dashes and gaps are 25 px each with no phase offset; they are raw pixels, not dp, so dashes look
 * shorter on denser screens.
 */
private val pathEffect = PathEffect.dashPathEffect(floatArrayOf(25f, 25f), 0.0F)

// Fills a rounded background, outlines it with a dashed stroke, then draws the content on top.
fun Modifier.dashBorder(dashColor: Color, bgColor: Color): Modifier = this.drawWithContent {
    // Converted inside each draw pass because toPx needs the draw scope's density; at density 3,
    // 24 dp becomes 72 px.
    val radiusPx = radius.toPx()
    val radiusPxCorner = CornerRadius(radiusPx, radiusPx)
    val strokePx = strokeWidth.toPx()
    val stroke = Stroke(
        width = strokePx,
        pathEffect = pathEffect
    )
    drawRoundRect(color = bgColor, cornerRadius = radiusPxCorner)
    // A stroke is centered on the shape's edge, so half of the 1 dp line falls outside the drawn
    // bounds.
    drawRoundRect(color = dashColor, cornerRadius = radiusPxCorner, style = stroke)
    drawContent()
}
