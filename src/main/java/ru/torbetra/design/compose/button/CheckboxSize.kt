/*
 * Derives a checkbox's drawing sizes from its base size: a fixed ripple radius, plus a check size
 * and stroke width that follow selection. Both are returned as State, either tween-animated or set
 * straight to the target on each recomposition.
 */
package ru.torbetra.design.compose.button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class CheckboxSize(
    val value: Dp,
    val padding: Dp
) {

    /**
     * Computed once at construction and, being declared in the body, left out of equals and copy;
     * a value of 18dp gives 22dp.
     */
    val rippleRadius: Dp = value + 4.dp

    @Composable
    fun checkSize(
        withAnimation: Boolean,
        isSelected: Boolean
    ): State<Dp> {
        val toValue = if (isSelected) value else 0.dp
        return if (withAnimation) {
            // Selecting grows the check to full size over 500 ms, while deselecting shrinks it to
            // zero in 125 ms.
            val duration =
                if (isSelected) CHECK_ANIMATION_DURATION else UNSELECTED_CHECK_ANIMATION_DURATION

            animateDpAsState(
                targetValue = toValue,
                animationSpec = tween(duration),
                label = "CheckSizeAnimation"
            )
        } else {
            rememberUpdatedState(toValue)
        }
    }

    @Composable
    fun strokeWidth(
        withAnimation: Boolean,
        isSelected: Boolean
    ): State<Dp> {
        // Unselected falls back to the companion's 1.5dp stroke, and selected widens it to the
        // full value.
        val toValue = if (isSelected) value else strokeWidth

        return if (withAnimation) {
            animateDpAsState(
                targetValue = toValue,
                animationSpec = tween(250),
                label = "StrokeWidthAnimation"
            )
        } else {
            rememberUpdatedState(toValue)
        }
    }

    companion object {
        val cornerRadius: Dp = 4.dp

        private val strokeWidth: Dp = 1.5.dp

        private const val CHECK_ANIMATION_DURATION = 500
        private const val UNSELECTED_CHECK_ANIMATION_DURATION = 125
    }
}
