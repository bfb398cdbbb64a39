/*
 * Waits durationMillis minus the stored period, then calls onDone; e.g. 5000 minus 2000 delays
 * 3000 ms, and period resets to zero.
 */
package ru.elsator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Countdown(
    private val durationMillis: Long,
    private val onDone: () -> Unit
) : PeriodicTask() {
    override fun execute() {
        val remaining = durationMillis - this.period
        this.period = 0L
        job = scope?.launch {
            delay(remaining)
            onDone()
        }
    }
}
