/*
 * Paints a brand gradient background that follows the interactions of an InteractionSource.
 * TutuBrandGradient keeps three stop lists and a mapper from one interaction to one of them. The
 * modifier starts from regular and collects interactions in a LaunchedEffect, replacing the
 * gradient state on each event. It then animates every stop position and color toward the new list
 * and draws them as a linear brush at a fixed angle. When compositeOver is set, alpha is baked
 * into the colors over that color; otherwise background applies it.
 */
package ru.torbetra.design.compose

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import ru.torbetra.design.compose.graphics.Gradient
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.map
import ru.torbetra.design.compose.graphics.compositeOver as compositeOverGradient
import ru.torbetra.design.compose.graphics.copyAlpha
import ru.torbetra.design.compose.graphics.linearGradient

@Stable
public object TutuBrandGradient {

    /**
     * The same angle is used for every state, so a switch changes stops and colors but never
     * direction.
     */
    public const val ANGLE: Float = -55f

    public val active: Gradient = Gradient(
        0.00f to Color(0xFF00FFFF),
        0.50f to Color(0xFF0073FF),
        0.75f to Color(0xFFAA5AFF),
        1.00f to Color(0xFFFF416E),
    )

    public val focused: Gradient = Gradient(
        0.00f to Color(0xFF00FFFF),
        0.60f to Color(0xFF0073FF),
        0.80f to Color(0xFFAA5AFF),
        1.00f to Color(0xFFFF416E),
    )

    public val regular: Gradient = Gradient(
        0.00f to Color(0xFF00DCFF),
        0.80f to Color(0xFF0073FF),
        1.00f to Color(0xFFAA5AFF),
        1.00f to Color(0xFFFF416E),
    )

    /**
     * Each event is mapped on its own, without tracking combined state; focusing and then pressing
     * and releasing ends on regular, not focused, because the release falls to else.
     */
    internal val gradientMapper: (Interaction) -> Gradient = {
        when (it) {
            is FocusInteraction.Focus,
            is HoverInteraction.Enter,
            is DragInteraction.Start -> focused
            is PressInteraction.Press -> active
            else -> regular
        }
    }

}

fun Modifier.tutuBrandGradientBackground(
    interactionSource: InteractionSource,
    shape: Shape = RectangleShape,
    alpha: Float = 1f,
    compositeOver: Color = Color.Unspecified
): Modifier = composed {
    // Keyed on alpha and compositeOver so a change rebuilds the starting value; regular is used
    // until the first interaction arrives.
    var gradient by remember(alpha, compositeOver) {
        mutableStateOf(
            if (compositeOver != Color.Unspecified) {
                TutuBrandGradient.regular.copyAlpha(alpha).compositeOverGradient(compositeOver)
            } else {
                TutuBrandGradient.regular
            }
        )
    }

    // Restarted whenever the source, alpha or compositeOver change, so the collector always uses
    // current values.
    LaunchedEffect(interactionSource, alpha, compositeOver) {
        interactionSource.interactions.map {
            TutuBrandGradient.gradientMapper(it)
        }.collect { res ->
            gradient = if (compositeOver != Color.Unspecified) {
                res
                    .copyAlpha(alpha)
                    .compositeOverGradient(compositeOver)
            } else {
                res
            }
        }
    }

    // Each stop position and its color are animated separately.
    val (stops, colors) = gradient.colorStops
    // All three gradients have four stops, so each index keeps its own animation state across
    // switches.
    val animatedGradient = stops.mapIndexed { index, stop ->
        animateFloatAsState(stop).value to animateColorAsState(colors[index]).value
    }.toTypedArray()
    // With compositeOver set, alpha is already in the blended colors, so drawing at 1f keeps it
    // from being applied twice.
    background(
        Brush.linearGradient(
            *animatedGradient,
            angle = TutuBrandGradient.ANGLE
        ),
        shape,
        if (compositeOver != Color.Unspecified) 1f else alpha
    )
}
