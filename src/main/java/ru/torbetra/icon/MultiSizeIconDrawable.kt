package ru.torbetra.icon

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import androidx.compose.ui.unit.Density

internal class MultiSizeIconDrawable(
    drawables: IconSizeContainer<Drawable>,
    private val density: Density,
) : LevelListDrawable() {

    companion object {

        /**
         * Levels start at 1; the first added level is selected initially so the drawable has an
         * intrinsic size before the first draw.
         */
        private val sizeLevels = IconSizeContainer(1, 2)
    }

    init {
        drawables
            .forEach {
                val sizeLevel = sizeLevels[it.key]
                addLevel(sizeLevel, sizeLevel, it.value)
                if (level == 0) setLevel(sizeLevel)
            }
    }

    override fun draw(canvas: Canvas) {
        with(density) {
            // The larger bounds side decides the size and is compared in pixels through density.
            val containerSizePx = maxOf(bounds.width(), bounds.height()).toFloat()

            val sizedLevel = sizeLevels.select(containerSizePx) { it.toPx() }

            // Changing the level invalidates the drawable, so drawing happens on the next pass
            if (sizedLevel != level) {
                setLevel(sizedLevel)
                return
            }
        }

        super.draw(canvas)
    }
}
