package ru.torbetra.design.compose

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.map
import ru.torbetra.design.compose.graphics.compositeOver as compositeOverGradient
import ru.torbetra.design.compose.graphics.copyAlpha
import ru.torbetra.design.compose.graphics.linearGradient

fun Modifier.tutuBrandGradientBackground(
    interactionSource: InteractionSource,
    shape: Shape = RectangleShape,
    alpha: Float = 1f,
    compositeOver: Color = Color.Unspecified
): Modifier = composed {
    // Changing alpha or compositeOver resets the gradient to the regular one until the next
    // interaction arrives.
    var gradient by remember(alpha, compositeOver) {
        mutableStateOf(
            if (compositeOver != Color.Unspecified) {
                TutuBrandGradient.regular.copyAlpha(alpha).compositeOverGradient(compositeOver)
            } else {
                TutuBrandGradient.regular
            }
        )
    }

    // Restarts collection whenever the source, alpha or compositeOver changes, so the mapped
    // gradient always uses the current values.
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
    val (stops, colors) = gradient.value
    // Animation states are remembered by position, so stop i animates from the previous gradient's
    // stop i. Colors must have at least as many entries as stops.
    val animatedGradient = stops.mapIndexed { index, stop ->
        animateFloatAsState(stop).value to animateColorAsState(colors[index]).value
    }.toTypedArray()
    background(
        Brush.linearGradient(
            *animatedGradient,
            angle = -55f
        ),
        shape,
        if (compositeOver != Color.Unspecified) 1f else alpha
    )
}
