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
         * Levels start at 1 and a drawable's level starts at 0, so the first draw always switches
         * level.
         */
        private val sizeLevels = IconSizeContainer(1, 2)
    }

    init {
        drawables
            .forEach {
                val sizeLevel = sizeLevels[it.key]
                addLevel(sizeLevel, sizeLevel, it.value)
            }
    }

    override fun draw(canvas: Canvas) {
        with(density) {
            // The larger canvas side decides the size and is compared in pixels through density.
            val containerSizePx = maxOf(canvas.width, canvas.height).toFloat()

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
