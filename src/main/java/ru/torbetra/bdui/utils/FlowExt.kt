/*
 * Lets a value through only when more than windowDuration has passed since the last emitted value,
 * timed by the supplied clock.
 */
package ru.torbetra.bdui.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T> Flow<T>.throttleFirst(
    windowDuration: Long,
    getSystemTimeInMillis: () -> Long,
): Flow<T> {
    return flow {
        // The window opens when collection starts, so early values are dropped too.
        var windowStartTime: Long = getSystemTimeInMillis()

        collect { value ->
            val currentTime = getSystemTimeInMillis()

            // The check is strict: with a window of 500 starting at 0, a value at 500 is dropped
            // and one at 501 is emitted.
            if (currentTime - windowStartTime > windowDuration) {
                windowStartTime = currentTime
                emit(value)
            }
        }
    }
}
