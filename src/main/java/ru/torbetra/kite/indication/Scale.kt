package ru.torbetra.kite.indication

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal val DefaultScaleSpec = spring<Float>()

/**
 * Emits a running count of active interactions: presses count 4, drags, focus and hover count 1,
 * so those three together (3) never reach a press.
 */
internal fun Flow<Interaction>.interactionsCount(): Flow<Int> {
    return flow {
        // Each collector gets its own running total, starting at 0.
        var count = 0
        // Every interaction not listed as a start, including stop, exit and unfocus, subtracts 1.
        // Example: Focus then Press gives 1, 5; Release brings it back to 1.
        collect {
            when (it) {
                is PressInteraction.Press -> count += 4
                is PressInteraction.Release -> count -= 4
                is PressInteraction.Cancel -> count -= 4

                is DragInteraction.Start, is FocusInteraction.Focus,
                is HoverInteraction.Enter -> count += 1

                else -> count -= 1
            }

            // Emits after every interaction, even when the count repeats.
            emit(count)
        }
    }
}
