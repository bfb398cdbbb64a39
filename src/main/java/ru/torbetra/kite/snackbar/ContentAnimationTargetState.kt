/*
 * Reads the transition's current target message on each call, typed only as Any?.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.animation.core.Transition

internal class ContentAnimationTargetState(
    private val transition: Transition<SnackbarData?>
) : () -> Any? {
    override fun invoke(): Any? = transition.targetState
}
