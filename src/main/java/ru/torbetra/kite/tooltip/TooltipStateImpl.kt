package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Implementation of [TooltipState] that manages the visibility state of a tooltip.
 *
 * @property isPersistent Whether the tooltip is persistent, i.e., should stay on screen forever
 * until a dismiss action, or ephemeral, i.e., should disappear after some delay.
 */
internal class TooltipStateImpl(
    initialIsVisible: Boolean,
    override val isPersistent: Boolean,
    private val mutatorMutex: MutatorMutex,
    private val duration: Long,
) : TooltipState {

    private val isVisibleState = mutableStateOf(initialIsVisible)
    private var job: CancellableContinuation<Unit>? = null

    override val isVisible: Boolean
        get() = isVisibleState.value

    fun setVisible(visible: Boolean) {
        isVisibleState.value = visible
    }

    override suspend fun show(mutatePriority: MutatePriority) {
        val cancellableShow: suspend () -> Unit = {
            suspendCancellableCoroutine { continuation ->
                setVisible(true)
                // The continuation is never resumed, so show stays suspended until cancelled. That
                // happens on timeout, on onDispose, on the caller's cancellation, or when another
                // mutate on the same mutex takes over.
                job = continuation
            }
        }
        // Shared mutex: a later show at equal or higher priority cancels this one.
        mutatorMutex.mutate(mutatePriority) {
            try {
                if (isPersistent) {
                    cancellableShow()
                } else {
                    // Throws TimeoutCancellationException after duration milliseconds, which ends
                    // the suspension.
                    withTimeout(duration) { cancellableShow() }
                }
            } finally {
                // Runs on every exit path, including timeout and cancellation.
                setVisible(false)
            }
        }
    }

    /**
     * Only hides. A pending show is not cancelled here.
     */
    override fun dismiss() {
        setVisible(false)
    }

    override fun onDispose() {
        job?.cancel()
    }
}
