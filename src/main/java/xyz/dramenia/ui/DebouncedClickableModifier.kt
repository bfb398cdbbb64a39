/*
 * Wraps clickable so that each click goes through a DebounceState, built from the interval, a
 * remembered timestamp starting at zero, and onClick.
 */
package xyz.dramenia.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.debouncedClickable(
    interval: Long,
    onClick: () -> Unit
): Modifier = composed {
    val timestamp = remember { mutableStateOf(0L) }
    val debounceState = DebounceState(interval, timestamp, onClick)
    clickable(onClick = remember(debounceState) { InvokeUnitAction(debounceState) })
}
