package ru.torbetra.feed.solution.foundation.presentation.extensions

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

internal class TintedImageUiModelPainter(
    private val colorFilter: ColorFilter?,
    private val realPainter: Painter,
) : Painter() {

    /**
     * Reports the wrapped painter's size, so layout matches the untinted image.
     */
    override val intrinsicSize: Size
        get() = realPainter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(realPainter) {
            // Null colorFilter draws the wrapped painter untinted.
            draw(size = size, colorFilter = colorFilter)
        }
    }
}
