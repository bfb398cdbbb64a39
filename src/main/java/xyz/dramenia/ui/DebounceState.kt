package xyz.dramenia.ui

import android.os.SystemClock
import androidx.compose.runtime.MutableState

/**
 * A click action that ignores clicks within [interval] ms of the last one it ran.
 */
internal data class DebounceState(
    private val interval: Long,
    private val timestamp: MutableState<Long>,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.elapsedRealtime()
        if (timestamp.value == 0L || now - timestamp.value >= interval) {
            timestamp.value = now
            onClick()
        }
    }
}
