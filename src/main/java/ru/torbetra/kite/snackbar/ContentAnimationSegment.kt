/*
 * Gives the transition's current segment, read fresh on every call rather than captured once.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.animation.core.Transition

internal class ContentAnimationSegment(
    private val transition: Transition<SnackbarData?>
) : () -> Transition.Segment<SnackbarData?> {
    override fun invoke(): Transition.Segment<SnackbarData?> = transition.segment
}
