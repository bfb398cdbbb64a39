/*
 * Suspends for a given number of milliseconds and returns how long actually passed on a monotonic
 * clock, and creates coroutine scopes on a chosen dispatcher.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.TimeSource

object CoroutineTimer {
    @JvmStatic
    suspend fun delayAndMeasure(millis: Long): Duration {
        val startTimeMonotonic = TimeSource.Monotonic.markNow()
        // The measured time can exceed millis, because delay waits at least that long.
        delay(millis)
        return startTimeMonotonic.elapsedNow()
    }

    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope {
        return CoroutineScopes.create(dispatcher)
    }
}
