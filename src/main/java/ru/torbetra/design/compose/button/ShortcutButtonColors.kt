/*
 * Supplies Material ButtonColors for shortcut buttons from fixed enabled and disabled colors. Only
 * the enabled background animates, moving toward its target over animationDurationMillis. The
 * disabled background and both content colors switch at once through rememberUpdatedState.
 */
package ru.torbetra.design.compose.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal data class ShortcutButtonColors(
    private val animationDurationMillis: Int,
    private val backgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val contentColor: Color,
    private val disabledContentColor: Color,
) : ButtonColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        val targetValue = if (enabled) backgroundColor else disabledBackgroundColor

        // If enabled turns false, the state comes from a plain remembered value instead of the
        // animation, so the disabled background appears without a transition.
        return if (enabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(animationDurationMillis),
                label = "ShortcutBackgroundColorAnimation",
            )
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        val targetValue = if (enabled) contentColor else disabledContentColor

        return rememberUpdatedState(targetValue)
    }
}
