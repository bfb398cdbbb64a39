/*
 * Animates a Compose alignment by tweening its horizontal and vertical biases separately with
 * animateFloatAsState, then recombining their current values into a BiasAlignment state on each
 * recomposition.
 */
package ru.torbetra.kite.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

@Composable
public fun animateAlignmentAsState(targetAlignment: Alignment): State<Alignment> {
    // The target must be a BiasAlignment, such as Alignment.Center; any other Alignment type makes
    // this cast throw.
    val targetBiasAlignment = targetAlignment as BiasAlignment
    val animatedAlignmentHorizontal: State<Float> = animateFloatAsState(targetBiasAlignment.horizontalBias)
    val animatedAlignmentVertical: State<Float> = animateFloatAsState(targetBiasAlignment.verticalBias)

    val animatedAlignment: State<Alignment> = rememberUpdatedState(
        BiasAlignment(
            horizontalBias = animatedAlignmentHorizontal.value,
            verticalBias = animatedAlignmentVertical.value,
        )
    )

    return animatedAlignment
}
