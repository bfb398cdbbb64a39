package ru.torbetra.design.compose.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Represents the colors used in the [RadioButton] in different states.
 */
@Immutable
internal data class RadioButtonColors(
    private val selectedStroke: Color,
    private val disabledSelectedStroke: Color,
    private val unselectedStroke: Color,
    private val disabledUnselectedStroke: Color,
    private val dot: Color,
    private val disabledDot: Color
) {
    /**
     * The color to be used for the dot inside the [RadioButton], depending on [enabled].
     *
     * @param enabled whether the [RadioButton] is enabled or not
     */
    fun dotColor(enabled: Boolean): Color =
        if (enabled) dot else disabledDot

    /**
     * Represents the color used for the radio button's border, depending on [enabled] and [selected]
     *
     * @param enabled whether the [RadioButton] is enabled or not
     * @param selected whether the [RadioButton] is selected or not
     */
    @Composable
    fun strokeColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Both flags pick one of four strokes. Selection still changes the stroke while disabled.
        val target = if (enabled) {
            if (selected) selectedStroke else unselectedStroke
        } else {
            if (selected) disabledSelectedStroke else disabledUnselectedStroke
        }

        // Only enabled buttons animate the stroke. Disabled ones snap to the target.
        // rememberUpdatedState gives back a State, so both branches share one return type. Because
        // the animation is composed only in the enabled branch, re-enabling starts it fresh at the
        // target with no transition.
        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(durationMillis = RadioButtonDefaults.STROKE_ANIMATION_DURATION),
                label = "StrokeColorAnimation"
            )
        } else {
            rememberUpdatedState(newValue = target)
        }
    }
}
