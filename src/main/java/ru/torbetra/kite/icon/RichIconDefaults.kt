/*
 * Reads the border width and corner shape for a RichIconSize from its layoutParams; the corner
 * radius becomes a SquircledCornerShape.
 */
package ru.torbetra.kite.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.shape.SquircledCornerShape

object RichIconDefaults {

    val RichIconSize.borderWidth: Dp
        @Composable get() = this.layoutParams.borderWidth

    @Composable
    fun shape(size: RichIconSize): Shape = SquircledCornerShape(size.layoutParams.cornerRadius)
}
