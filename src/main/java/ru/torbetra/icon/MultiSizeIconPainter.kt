/*
 * Compose painter that picks one of its per-size painters on each draw, based on the larger side
 * of the draw area, and draws it with the stored alpha and color filter. The last painter drawn is
 * held in snapshot state and reports intrinsicSize, starting from the default one.
 */
package ru.torbetra.icon

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

internal class MultiSizeIconPainter(
    private val painters: IconSizeContainer<Painter>,
) : Painter() {

    private var alpha by mutableStateOf(DefaultAlpha)
    private var colorFilter by mutableStateOf<ColorFilter?>(null)

    private var currentPainter by mutableStateOf(painters.default)

    /**
     * Returning true tells Compose that this painter applies alpha itself, so no layer is needed.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize get() = currentPainter.intrinsicSize

    override fun DrawScope.onDraw() {
        val painter = painters.select(size.maxDimension) { it.toPx() }

        with(painter) { draw(size, alpha, colorFilter) }

        currentPainter = painter
    }
}
