/*
 * Supplies theme-derived default checkbox colors, sizes and the stroke animation length. Colors
 * are read from TutuTheme, so `colors` only works inside composition. Disabled variants are made
 * by fading each enabled color and blending it onto icecream.
 */
package ru.torbetra.design.compose.button

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme

internal object CheckboxDefaults {
    /**
     * Milliseconds for the tween that `CheckboxColors.strokeColor` uses when an enabled checkbox
     * changes its checked state.
     */
    const val STROKE_ANIMATION_DURATION = 250

    val small = CheckboxSize(16.dp, 4.dp)
    val medium = CheckboxSize(20.dp, 2.dp)

    @Composable
    private fun getDisabledColor(color: Color): Color {
        val disabledAlpha = ContentAlpha.disabled
        // Blends the faded color onto icecream, giving the color as it would look drawn over that
        // background.
        return color.copy(alpha = disabledAlpha).compositeOver(TutuTheme.colors.icecream)
    }

    val colors : CheckboxColors
        @Composable
        get() {
            val selectedStroke = TutuTheme.colors.curacao
            // The unselected stroke is the selected color at 40% alpha, flattened onto icecream.
            val unselectedStroke = selectedStroke.copy(alpha = 0.4f).compositeOver(TutuTheme.colors.icecream)
            val check = TutuTheme.colors.icecream
            val disabledSelectedStroke = getDisabledColor(selectedStroke)
            val disabledUnselectedStroke = getDisabledColor(unselectedStroke)
            val disabledCheck = getDisabledColor(check)

            return CheckboxColors(
                selectedStroke = selectedStroke,
                disabledSelectedStroke = disabledSelectedStroke,
                unselectedStroke = unselectedStroke,
                disabledUnselectedStroke = disabledUnselectedStroke,
                check = check,
                disabledCheck = disabledCheck
            )
        }
}
