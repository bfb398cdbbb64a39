/*
 * Draws a radio button on a Compose Canvas in a medium and a small size, both passing a preset
 * RadioButtonSize to a private RadioButton. That function reads colors and size from
 * RadioButtonDefaults. RadioButtonSize turns the enabled and selected flags into Dp states for the
 * ring's stroke width and the inner dot's radius, and the Canvas reads those states while drawing.
 * A null onClick gives a display-only indicator with no selection behavior.
 */
package ru.torbetra.design.compose.button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MediumRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) = RadioButton(
    selected = selected,
    onClick = onClick,
    size = RadioButtonDefaults.medium,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource
)

@Composable
fun SmallRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) = RadioButton(
    selected = selected,
    onClick = onClick,
    size = RadioButtonDefaults.small,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource
)

@Composable
private fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    size: RadioButtonSize,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    val colors = RadioButtonDefaults.colors
    val strokeColor = colors.strokeColor(enabled, selected)
    val dotColor = colors.dotColor(enabled)
    val strokeWidth = size.strokeWidth(enabled, selected)
    val dotRadius = size.dotRadius(enabled, selected)

    // Only a non-null onClick makes the button selectable, with an unbounded ripple and the radio
    // role.
    val selectableModifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = size.rippleRadius),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        } else {
            Modifier
        }
    // The minimum touch size applies only when clickable; wrapContentSize centers the padded
    // drawing inside that larger area.
    Canvas(
        modifier
            .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(size.padding)
            .requiredSize(size.value)
    ) {
        val radius = size.radius.toPx()
        val strokeWidthPx = strokeWidth.value.toPx()
        val dotRadiusPx = dotRadius.value.toPx()
        // A stroke straddles its path, so the radius shrinks by half the stroke. For example,
        // value 20dp gives radius 10dp; a 1dp stroke is drawn at 9.5dp and stays inside the
        // canvas.
        drawCircle(
            color = strokeColor.value,
            radius = radius - strokeWidthPx / 2,
            style = Stroke(width = strokeWidthPx)
        )
        // The dot is skipped at zero radius, which is the resting unselected state.
        if (dotRadiusPx > 0f) drawCircle(dotColor, dotRadiusPx, style = Fill)
    }
}

internal data class RadioButtonSize(
    val value: Dp,
    val padding: Dp
) {

    /**
     * A value of 20dp gives a radius of 10dp and a ripple radius of 24dp.
     */
    val radius: Dp = value / 2f
    val rippleRadius: Dp = value + 4.dp

    // Depends on radius, so it is initialized after it
    private val dotRadius = radius / 2f

    @Composable
    fun strokeWidth(enabled: Boolean, selected: Boolean): State<Dp> {
        // When selected, the stroke grows to the full radius. The path then sits at radius/2 and
        // the stroke covers the whole circle as a solid disc, with the dot drawn on top of it.
        val target = if (selected) radius else strokeWidth

        return if (enabled) {
            animateDpAsState(
                targetValue = target,
                animationSpec = tween(durationMillis = 250),
                label = "StrokeWidthAnimation"
            )
        } else {
            // When disabled, the state jumps straight to the target without animating.
            rememberUpdatedState(target)
        }
    }

    @Composable
    fun dotRadius(enabled: Boolean, selected: Boolean): State<Dp> {
        val target = if (selected) dotRadius else 0.dp

        // The dot target drops to 0dp when unselected, so deselection shrinks the dot away.
        return if (enabled) {
            animateDpAsState(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = if (selected) {
                        // The dot grows over 500 ms when selected and shrinks over 125 ms when
                        // deselected.
                        DOT_ANIMATION_DURATION
                    } else {
                        UNSELECTED_DOT_ANIMATION_DURATION
                    }
                ),
                label = "DotRadiusAnimation"
            )
        } else {
            rememberUpdatedState(target)
        }
    }

    private companion object {

        const val DOT_ANIMATION_DURATION = 500
        const val UNSELECTED_DOT_ANIMATION_DURATION = 125

        /**
         * The ring's stroke width while unselected.
         */
        private val strokeWidth = 1.dp
    }
}
