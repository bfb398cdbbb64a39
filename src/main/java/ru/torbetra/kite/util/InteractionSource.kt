package ru.torbetra.kite.util

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.reflect.KClass

private val EnterInteractions: List<KClass<out Interaction>> = listOf(
    PressInteraction.Press::class,
    HoverInteraction.Enter::class,
    FocusInteraction.Focus::class,
    DragInteraction.Start::class,
)

private val ExitInteractions: List<KClass<out Interaction>> = listOf(
    PressInteraction.Release::class,
    PressInteraction.Cancel::class,
    HoverInteraction.Exit::class,
    FocusInteraction.Unfocus::class,
    DragInteraction.Stop::class,
    DragInteraction.Cancel::class,
)

/**
 * Returns a [State] of an [Int] representing the number of [Interaction]s collected from this [InteractionSource]
 *
 * This represents a counter.
 *
 * [addInteractions] and [subtractInteractions] represent lists of [Interaction]s that should add/subtract from the
 * count
 */
@Composable
public fun InteractionSource.collectInteractionsCountAsState(
    addInteractions: List<KClass<out Interaction>> = EnterInteractions,
    subtractInteractions: List<KClass<out Interaction>> = ExitInteractions,
    initialCount: Int = 0,
): IntState {
    // initialCount is read only on first composition. The value is kept when the receiver changes.
    val interactionCount = remember { mutableIntStateOf(initialCount) }
    // Collection restarts only when the receiver changes. The two lists are taken from when the
    // effect started.
    LaunchedEffect(this) {
        this@collectInteractionsCountAsState.interactions.collect { interaction ->
            val interactionClass: KClass<out Interaction> = interaction::class
            // Matching uses the exact runtime class, so a subclass of a listed type is never
            // counted. A class listed in both lists changes nothing.
            if (interactionClass in addInteractions) {
                if (interactionClass !in subtractInteractions) interactionCount.intValue++
            } else if (interactionClass in subtractInteractions) {
                // Nothing clamps the count, so an exit with no matching enter can push it below
                // zero.
                interactionCount.intValue--
            }
        }
    }
    return interactionCount
}

/**
 * Represents whether the InteractionSource is interacting (e.g., pressed)
 *
 * This state will change to `true` when it receives any [Interaction] in [startInteractions], and will change back to
 * `false` when it receives an [Interaction] in [endInteractions]. This is a counter of how many Interactions have been
 * received, so it is possible that this will not change back to `false` until multiple [Interaction]s are emitted for
 * [endInteractions]
 */
@Composable
public fun InteractionSource.collectIsInteractingAsState(
    startInteractions: List<KClass<out Interaction>> = EnterInteractions,
    endInteractions: List<KClass<out Interaction>> = ExitInteractions,
): State<Boolean> {
    val isInteracting = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        // This counter is local to the effect, so it starts again from 0 whenever the receiver
        // changes.
        var interactionCount = 0
        this@collectIsInteractingAsState.interactions.collect { interaction ->
            val interactionClass: KClass<out Interaction> = interaction::class
            if (interactionClass in startInteractions) {
                if (interactionClass !in endInteractions) interactionCount++
            } else if (interactionClass in endInteractions) {
                interactionCount--
            }
            // A negative count also reads as false. For example, Press gives 1 (true), then
            // Release gives 0 (false).
            isInteracting.value = interactionCount > 0
        }
    }
    return isInteracting
}
