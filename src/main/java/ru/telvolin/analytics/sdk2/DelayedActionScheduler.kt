/*
 * Runs an optional suspend action once after each listed delay, logging and swallowing any failure
 * so later runs continue.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.delay
import ru.telvolin.analytics.sdk2.logger.Logger

internal object DelayedActionScheduler {
    internal suspend fun scheduleDelayedActions(
        delaysInMillis: List<Long>,
        action: (suspend () -> Unit)?
    ) {
        val delays = delaysInMillis.toList()
        if (delays.isEmpty()) return
        // Delays add up rather than share a start: [100, 200] runs the action at about 100 ms and
        // 300 ms.
        for (delay in delays) {
            delay(delay)
            runCatching { action?.invoke() }
                .onFailure { Logger.v("MA_TRACKER", "Fail to schedule delayed action") }
        }
    }
}
