package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates a non-remembered [TooltipState].
 *
 * @param initialIsVisible The initial visibility of the tooltip.
 * @param isPersistent The persistence of the tooltip.
 * @param mutatorMutex The [MutatorMutex] to use for this tooltip.
 * @param duration The duration for an ephemeral tooltip.
 */
fun TooltipState(
    initialIsVisible: Boolean = false,
    isPersistent: Boolean = true,
    mutatorMutex: MutatorMutex = TooltipDefaults.GlobalMutatorMutex,
    duration: Long = 1500,
): TooltipState =
    TooltipStateImpl(
        initialIsVisible = initialIsVisible,
        isPersistent = isPersistent,
        mutatorMutex = mutatorMutex,
        duration = duration,
    )

/**
 * Composable that creates a [TooltipState] for the [Tooltip].
 *
 * @param initialIsVisible The initial visibility of the tooltip.
 * @param isPersistent The persistence of the tooltip.
 * @param mutatorMutex The [MutatorMutex] to use for this tooltip.
 * @param duration The duration for an ephemeral tooltip.
 */
@Composable
fun rememberTooltipState(
    initialIsVisible: Boolean = false,
    isPersistent: Boolean = false,
    mutatorMutex: MutatorMutex = TooltipDefaults.GlobalMutatorMutex,
    duration: Long = 1500,
): TooltipState =
    remember(
        isPersistent,
        mutatorMutex,
        duration,
    ) {
        // initialIsVisible is not a key, so later changes to it keep the existing state. Unlike
        // the non-remembered factory, isPersistent defaults to false here. The tooltip is
        // therefore ephemeral unless requested otherwise. Duration is in milliseconds, so 1500
        // hides it after 1.5 seconds.
        TooltipStateImpl(
            initialIsVisible = initialIsVisible,
            isPersistent = isPersistent,
            mutatorMutex = mutatorMutex,
            duration = duration,
        )
    }
