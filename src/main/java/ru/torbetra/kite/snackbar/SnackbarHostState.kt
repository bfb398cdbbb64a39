package ru.torbetra.kite.snackbar

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Stable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** What a [SnackbarHost] shows: its text, optional action and close button, and how long. */
interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

/**
 * State of a [SnackbarHost]: the snackbar shown now, animated in and out through
 * [transitionState]. [showSnackbar] shows one and waits until it is closed.
 */
@Stable
class SnackbarHostState {
    internal val transitionState = MutableTransitionState<SnackbarData?>(null)

    /** The snackbar being shown, or null. */
    val currentSnackbarData: SnackbarData? get() = transitionState.targetState

    /**
     * Shows a snackbar in place of the current one and suspends until it is closed; returns true
     * when its action was clicked.
     */
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = SnackbarDuration(message, actionLabel),
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val data = Data(Visuals(message, actionLabel, withDismissAction, duration), continuation)
        transitionState.targetState = data
        continuation.invokeOnCancellation { if (transitionState.targetState === data) transitionState.targetState = null }
    }

    private class Visuals(
        override val message: String,
        override val actionLabel: String?,
        override val withDismissAction: Boolean,
        override val duration: SnackbarDuration,
    ) : SnackbarVisuals

    private inner class Data(
        override val visuals: SnackbarVisuals,
        private val continuation: CancellableContinuation<Boolean>,
    ) : SnackbarData {
        override fun onActionClick() = close(true)

        override fun onDismiss() = close(false)

        private fun close(actionClicked: Boolean) {
            if (transitionState.targetState === this) transitionState.targetState = null
            if (continuation.isActive) continuation.resume(actionClicked)
        }
    }
}
