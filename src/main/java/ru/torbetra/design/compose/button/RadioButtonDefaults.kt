/*
 * Supplies the preset sizes, the stroke animation length and the theme-derived colors used by
 * RadioButton. The colors are rebuilt from the current TutuTheme palette on each read. Each
 * disabled variant comes from the disabledColor extension, which fades a color and blends it onto
 * icecream.
 */
package ru.torbetra.design.compose.button

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme

/**
 * Contains default values used by [RadioButton]
 */
internal object RadioButtonDefaults {
    /**
     * Default small size radio button
     */
    val small = RadioButtonSize(
        value = 16.dp,
        padding = 4.dp
    )

    /**
     * Default medium size radio button
     */
    val medium = RadioButtonSize(
        value = 20.dp,
        padding = 2.dp
    )

    /** Stroke animation duration in ms */
    internal const val STROKE_ANIMATION_DURATION = 250

    /**
     * Default colors used by [RadioButton]
     */
    val colors: RadioButtonColors
        /**
         * Composable because it reads TutuTheme.colors, so a read during a theme change returns
         * colors for the new theme.
         */
        @Composable
        get() {
            val selectedStroke = TutuTheme.colors.curacao
            // Curacao at 40% alpha is blended over icecream into a pre-mixed tint rather than left
            // translucent.
            val unselectedStroke = TutuTheme.colors.curacao
                .copy(alpha = 0.4f)
                .compositeOver(TutuTheme.colors.icecream)
            val dot = TutuTheme.colors.icecream
            return RadioButtonColors(
                selectedStroke = selectedStroke,
                disabledSelectedStroke = selectedStroke.disabledColor,
                unselectedStroke = unselectedStroke,
                disabledUnselectedStroke = unselectedStroke.disabledColor,
                dot = dot,
                disabledDot = dot.disabledColor
            )
        }

    /**
     * Disabled stroke for the unselected state is blended onto icecream twice, since
     * unselectedStroke is already blended.
     */
    private val Color.disabledColor: Color
        @Composable
        get() = copy(alpha = ContentAlpha.disabled)
            .compositeOver(
                background = TutuTheme.colors.icecream
            )
}
