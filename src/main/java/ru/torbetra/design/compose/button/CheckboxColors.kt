package ru.torbetra.design.compose.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Class with checkbox colors used by [Checkbox] composable. Use [CheckboxDefaults.colors]
 * with which you can construct default tutu colors.
 *
 * @property selectedStroke Color of rectangle stroke, when checkbox is selected
 * and component is enabled.
 * @property disabledSelectedStroke Color of rectangle stroke, when checkbox is selected
 * and component is disabled.
 * @property unselectedStroke Color of rectangle stroke, when checkbox isn't selected
 * and component is enabled.
 * @property disabledUnselectedStroke Color of rectangle stroke, when checkbox isn't selected
 * and component is disabled.
 * @property check Color of checkbox inner check when checkbox is enabled.
 * @property disabledCheck Color of checkbox inner check when checkbox is disabled.
 */
@Stable
internal data class CheckboxColors(
    private val selectedStroke: Color,
    private val disabledSelectedStroke: Color,
    private val unselectedStroke: Color,
    private val disabledUnselectedStroke: Color,
    private val check: Color,
    private val disabledCheck: Color,
) {
    /**
     * Plain value, not State: the check colour switches at once and needs no composition.
     */
    fun checkColor(enabled: Boolean): Color {
        return if (enabled) check else disabledCheck
    }

    @Composable
    fun strokeColor(
        enabled: Boolean,
        checked: Boolean,
    ): State<Color> {
        // Both branches return State so callers read the stroke the same way; only the enabled
        // branch fades, over STROKE_ANIMATION_DURATION.
        return if (enabled) {
            animateColorAsState(
                targetValue = if (checked) selectedStroke else unselectedStroke,
                animationSpec = tween(durationMillis = CheckboxDefaults.STROKE_ANIMATION_DURATION),
                label = "StrokeColorAnimation",
            )
        } else {
            // Disabled stroke changes without animation. Flipping enabled swaps the composable
            // calls, so the fade state is dropped and restarts at its target.
            rememberUpdatedState(if (checked) disabledSelectedStroke else disabledUnselectedStroke)
        }
    }
}
