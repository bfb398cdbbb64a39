/*
 * Holds the shortcut button's size presets and its color sets, which depend on the checked state.
 * By default the sizes share a 6 dp shape, a 12 sp style, a 24 by 32 dp minimum and a 16 dp icon.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

internal object ShortcutButtonDefaults {

    private val shortcutShape = RoundedCornerShape(6.dp)
    private fun miniSize(
        contentPadding: PaddingValues,
        shape: RoundedCornerShape = shortcutShape,
        textStyle: TextStyle = shortcutTextStyle,
        minWidth: Dp = 24.dp,
        minHeight: Dp = 32.dp,
        iconSize: Dp = 16.dp,
    ): TutuButtonSize = DefaultTutuButtonSize(shape, textStyle, iconSize, contentPadding, minWidth, minHeight)

    /**
     * Object properties initialize in declaration order, so this must stay above the presets
     * below. Otherwise miniSize would receive an uninitialized default style.
     */
    private val shortcutTextStyle = TutuTextStyles.roboto13.copy(fontSize = 12.sp)

    val shortcutMiniSize = miniSize(PaddingValues(8.dp))
    val dropdownMiniSize = miniSize(PaddingValues(horizontal = 4.dp, vertical = 8.dp))

    /**
     * The counter preset uses a tighter 4 dp padding, a bold direct12 style and a 24 dp icon
     * instead of the 16 dp default.
     */
    val counterMiniSize = miniSize(
        contentPadding = PaddingValues(4.dp),
        textStyle = TutuTextStyles.direct12.copy(fontWeight = FontWeight.Bold),
        iconSize = 24.dp
    )

    /**
     * Builds a new color set from the current TutuTheme on every call, so theme changes show up on
     * recomposition.
     */
    @Composable
    fun colors(checked: Boolean): ShortcutButtonColors {
        return if (checked) {
            // Disabled colors are made opaque by compositing the base color at
            // ContentAlpha.disabled over the button surface color. This way the color does not
            // depend on whatever lies beneath.
            ShortcutButtonColors(
                animationDurationMillis = 50,
                backgroundColor = TutuTheme.colors.curacao,
                disabledBackgroundColor = TutuTheme.colors.curacao
                    .copy(alpha = ContentAlpha.disabled)
                    .compositeOver(TutuButtonDefaults.buttonSurfaceColor),
                contentColor = TutuTheme.colors.icecream,
                disabledContentColor = TutuTheme.colors.icecream
                    .copy(alpha = ContentAlpha.disabled)
                    .compositeOver(TutuButtonDefaults.buttonSurfaceColor)
            )
        } else {
            // The unchecked background stays transparent in both states, and its 100 ms duration
            // (against 50 ms when checked) makes the fade to unchecked slower.
            ShortcutButtonColors(
                animationDurationMillis = 100,
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
                contentColor = TutuTheme.colors.curacao,
                disabledContentColor = TutuTheme.colors.curacao
                    .copy(alpha = ContentAlpha.disabled)
                    .compositeOver(TutuButtonDefaults.buttonSurfaceColor)
            )
        }
    }
}
