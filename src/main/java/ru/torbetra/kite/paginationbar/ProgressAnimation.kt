/*
 * Moves a float state from a start value to an end value over a duration in milliseconds,
 * advancing it by the real time that passes between ticks spaced by delayMs. Elapsed time is kept
 * in the time field across runs, so pause followed by resume continues from the same point, and
 * snapTo can reposition it. A MutatorMutex decides which start call owns the loop, while the plain
 * Mutex stays locked for as long as a loop runs, which is what pause waits on.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

class ProgressAnimation(private val state: MutableFloatState, private val delayMs: Long = 10) {
    private var finishDuration: Long = 100
    private var time: Long = 0
    private var isRunning = false
    private var startValue: Float = 0f
    private var endValue: Float = 1f
    private val mutatorMutex = MutatorMutex()

    private val mutex = Mutex()

    /**
     * Suspends until the running loop has seen the cleared flag and released the mutex, polling
     * every delayMs.
     */
    suspend fun pause() {
        isRunning = false
        while (mutex.isLocked) {
            delay(delayMs)
        }
    }

    suspend fun resume() {
        start(finishDuration, startValue, endValue)
    }

    /**
     * Maps the value onto the duration: with finishDuration 100 and value 0.5, time is 50 and the
     * state becomes halfway between the bounds.
     */
    fun snapTo(value: Float) {
        // For example, with finishDuration 100 and value 0.5, time becomes 50.
        time = (finishDuration * value).toLong()
        val range = endValue - startValue
        val calculatedProgress = (time / finishDuration.toFloat())
        state.floatValue = startValue + range * calculatedProgress
    }

    suspend fun start(duration: Long, start: Float, end: Float) {
        if (duration <= 0) return

        // A newer mutate call cancels the loop already holding the MutatorMutex before it takes
        // over.
        mutatorMutex.mutate {
            mutex.lock()
            try {
                finishDuration = duration
                startValue = start
                endValue = end
                isRunning = true

                // Elapsed time is not reset here, so once time has reached finishDuration a new
                // start returns without ticking until snapTo lowers it.
                if (time < finishDuration && isRunning) {
                    var lastTickTime = System.currentTimeMillis()
                    delay(delayMs)

                    do {
                        // Uses wall-clock time, not delayMs, because delay may oversleep; for
                        // example, a 14 ms gap adds 14.
                        time += System.currentTimeMillis() - lastTickTime
                        // Clamping stops the last tick overshooting endValue; for example, time
                        // 105 with duration 100 gives fraction 1.
                        val fraction = time.coerceAtMost(finishDuration).toFloat() / finishDuration
                        val range = endValue - startValue
                        state.floatValue = startValue + range * fraction
                        if (time >= finishDuration || !isRunning) break

                        lastTickTime = System.currentTimeMillis()
                        delay(delayMs)
                    } while (true)
                }

            } finally {
                // Runs on cancellation as well, so a waiting pause always gets to return.
                mutex.unlock()
                isRunning = false
            }
        }
    }
}
