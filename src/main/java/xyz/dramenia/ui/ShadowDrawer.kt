/*
 * A drawBehind lambda whose blur comes from setShadowLayer on the Android framework paint under
 * the Compose Paint. The rectangle is the drawing area grown by the spread on every side. For
 * example, a spread of 4 px on a 100×50 area draws from -4,-4 to 104,54.
 */
package xyz.dramenia.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a soft shadow around the area, with rounded corners, moved by [offsetY].
 */
internal class ShadowDrawer(
    private val color: Color,
    private val alpha: Float,
    private val blurRadius: Dp,
    private val spreadRadius: Dp,
    private val offsetY: Dp,
    private val shadowCornerRadius: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val spread = spreadRadius.toPx()
        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                // The fill is transparent, so only the shadow layer shows and the rectangle itself
                // stays invisible.
                this.color = Color.Transparent.toArgb()
                // The tint is the colour with its alpha replaced. dx is 0 and dy is offsetY, so a
                // negative offset such as -2 dp moves the shadow upward.
                setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), this@ShadowDrawer.color.copy(alpha = this@ShadowDrawer.alpha).toArgb())
            }
            canvas.drawRoundRect(
                -spread,
                -spread,
                size.width + spread,
                size.height + spread,
                shadowCornerRadius.toPx(),
                shadowCornerRadius.toPx(),
                paint,
            )
        }
    }
}
