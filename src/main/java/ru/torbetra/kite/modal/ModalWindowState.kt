/*
 * Holds a modal window's visibility as a MutableTransitionState and keeps that state across
 * saved-instance restoration. The target changes only when an optional confirm callback allows it.
 * show and hide set only the target, and the current state follows it as a transition using
 * transitionState runs. Because of this, currentVisibility can lag behind targetVisibility.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

@Stable
public class ModalWindowState(
    initialVisibility: Boolean = false,
    private val confirmVisibilityChange: ((targetVisibility: Boolean) -> Boolean)? = null,
) {
    internal val transitionState: MutableTransitionState<Boolean> =
        MutableTransitionState(initialVisibility)

    private fun confirmChange(targetVisibility: Boolean): Boolean {
        // A null callback, or one that returns true, allows the change; only an explicit false
        // vetoes it.
        return confirmVisibilityChange?.invoke(targetVisibility) != false
    }

    public val currentVisibility: Boolean
        get() = transitionState.currentState

    public val targetVisibility: Boolean
        get() = transitionState.targetState

    public fun hide() {
        if (confirmChange(false)) {
            transitionState.targetState = false
        }
    }

    public fun show() {
        if (confirmChange(true)) {
            transitionState.targetState = true
        }
    }
}

/**
 * Only the target visibility is saved, so a window saved mid-animation is restored already at its
 * target. The callback is supplied again on restore rather than saved.
 */
private fun ModalWindowStateSaver(
    confirmVisibilityChange: ((targetVisibility: Boolean) -> Boolean)? = null,
): Saver<ModalWindowState, Boolean> =
    Saver<ModalWindowState, Boolean>(
        save = { it.targetVisibility },
        restore = { visibility ->
            ModalWindowState(
                initialVisibility = visibility,
                confirmVisibilityChange = confirmVisibilityChange,
            )
        },
    )

@Suppress("ComposableNaming")
@Composable
public fun rememberModalWindowState(
    initialVisibility: Boolean = false,
    confirmVisibilityChange: ((targetVisibility: Boolean) -> Boolean)? = null,
): ModalWindowState =
    rememberSaveable(
        confirmVisibilityChange,
        saver = ModalWindowStateSaver(confirmVisibilityChange = confirmVisibilityChange)
    ) {
        ModalWindowState(
            initialVisibility = initialVisibility,
            confirmVisibilityChange = confirmVisibilityChange,
        )
    }
