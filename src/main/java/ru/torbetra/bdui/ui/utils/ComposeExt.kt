/*
 * Compose modifiers for taps and touches: one ignores clicks that come too soon after the last
 * accepted click, the other lets only one finger drive gestures. The first keeps a remembered
 * timestamp per call site, and the second tracks one pointer id across events.
 */
package ru.torbetra.bdui.ui.utils

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope

/**
 * debounceInterval is in milliseconds of SystemClock.uptimeMillis.
 */
internal fun Modifier.debounceClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    onClick: () -> Unit,
    debounceInterval: Long = 500L
) = composed {
    // Remembered through composed, so it survives recomposition; starting at 0 lets the first
    // click through.
    val lastTimeClicked = remember { mutableLongStateOf(0L) }

    clickable(interactionSource, indication) {
        val currentTime: Long = SystemClock.uptimeMillis()
        // Strict comparison: after an accepted click at 1000, a click at 1500 is dropped and one
        // at 1501 runs; dropped clicks leave the timestamp unchanged.
        if ((currentTime - lastTimeClicked.longValue) > debounceInterval) {
            lastTimeClicked.longValue = currentTime
            onClick()
        }
    }
}

// Keeps only the first pressed pointer and consumes events of any other pointer until it is released.
fun Modifier.disableSplitMotionEvents() =
    pointerInput(Unit) {
        coroutineScope {
            // -1 means no pointer is currently owned.
            var currentId = -1L
            awaitPointerEventScope {
                while (true) {
                    // The Initial pass lets consumption happen before child modifiers see the
                    // changes.
                    awaitPointerEvent(PointerEventPass.Initial).changes.forEach { pointerInputChange: PointerInputChange ->
                        if (pointerInputChange.pressed && currentId == -1L) {
                            currentId = pointerInputChange.id.value
                        } else if (!pointerInputChange.pressed && currentId == pointerInputChange.id.value) {
                            currentId = -1L
                        } else if (pointerInputChange.id.value != currentId && currentId != -1L) {
                            pointerInputChange.consume()
                        }
                    }
                }
            }
        }
    }
