/*
 * Counts down over a period in fixed steps, calling onTick with the remaining count after each
 * delay until the count reaches zero or the job is cancelled.
 */
package ru.elsator

import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PeriodicTicker(
    private val periodMs: Long, internal val onTick: (Int) -> Unit, internal val tickIntervalMs: Long
) :
    PeriodicTask() {
    /**
     * Rounds up, so a 1000 ms period with 300 ms steps gives 4 ticks.
     */
    var ticksLeft: Int = ceil(periodMs.toDouble() / tickIntervalMs.toDouble()).toInt()

    override fun execute() {
        // With periodMs 1000, base period 500 and step 300, the first delay is 200 ms, and later
        // delays use the full step.
        var initialDelay = (this.periodMs - super.period) % this.tickIntervalMs
        super.job = super.scope?.launch {
            while (isActive && ticksLeft > 0) {
                delay(initialDelay)
                initialDelay = tickIntervalMs
                ticksLeft--
                onTick(ticksLeft)
            }
        }
    }
}
