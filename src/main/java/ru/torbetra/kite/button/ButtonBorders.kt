/*
 * Works out a button's border stroke from whether it is enabled and whether it is hovered.
 * Implementations supply plain, hovered and disabled widths and colors, and the border composable
 * picks among them. When the button is enabled, only the parts that differ between plain and
 * hovered are animated, each with a 150 ms tween.
 */
package ru.torbetra.kite.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

interface ButtonBorders {

    val width: Dp

    val color: Color

    val widthHovered: Dp

    val colorHovered: Color

    val widthDisabled: Dp

    val colorDisabled: Color

    @Composable
    fun border(
        enabled: Boolean,
        hovered: State<Boolean>,
    ): State<BorderStroke> {
        val width: Dp
        val color: Color
        // A disabled button ignores hover and skips animation, so it jumps straight to the
        // disabled width and color.
        if (!enabled) {
            width = widthDisabled
            color = colorDisabled
        } else {
            val hasSameColor = this.color == this.colorHovered
            val hasSameWidth = this.width == this.widthHovered
            // If plain and hovered are identical in both color and width, hover changes nothing,
            // so a fixed stroke is returned and no animation is started.
            if (hasSameColor && hasSameWidth) {
                return rememberUpdatedState(BorderStroke(this.width, this.color))
            }
            color = if (hasSameColor) {
                this.color
            } else {
                // Reading hovered.value here ties recomposition to hover, and the color then
                // tweens toward colorHovered while hovered and back toward color afterwards.
                animateColorAsState(
                    targetValue = if (hovered.value) this.colorHovered else this.color,
                    animationSpec = tween(durationMillis = 150),
                    label = "Button border color",
                ).value
            }
            width = if (hasSameWidth) {
                this.width
            } else {
                animateDpAsState(
                    targetValue = if (hovered.value) this.widthHovered else this.width,
                    animationSpec = tween(durationMillis = 150),
                    label = "Button border width",
                ).value
            }
        }
        // rememberUpdatedState keeps one State object across recompositions and sets its value to
        // the newest stroke.
        return rememberUpdatedState(BorderStroke(width, color))
    }
}
