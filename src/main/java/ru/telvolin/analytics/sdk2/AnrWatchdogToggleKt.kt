/*
 * Starts or stops the ANR watchdog held in the tracker's sessionState, according to the given
 * config. When monitoring is on, a new watchdog is built, set up and started, and each
 * thread-state dump it reports is emitted on a fresh IO coroutine. When monitoring is off, an
 * existing watchdog is interrupted and cleared.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.logger.Logger

internal suspend fun EventTracker.toggleAnrWatchdog(state: AnrConfig) {
    if (state.isMonitoringEnabled) {
        // Interrupting any current watchdog first stops two watchdogs from running at once when
        // this is called again while monitoring is enabled.
        sessionState?.interrupt()

        val watchdog = AnrWatchdog(
                state,
                threadsStatesDumper
        ) { threadsStates ->
            CoroutineScopes.create(
                    dispatcher = dispatchers.ioDispatcher
            ).launch(AnrExceptionHandler(CoroutineExceptionHandler)) { AnrEventEmitter(this@toggleAnrWatchdog, threadsStates).collectState() }
        }
        watchdog.forceReport = state.shouldReportAnrInDebugMode
        watchdog.mainThreadOnly.set(true)
        watchdog.start()

        sessionState = watchdog

        Logger.v("MA_ANR_WATCHDOG", "ANR WatchDog enabled")
    } else {
        sessionState?.let {
            Logger.v("MA_ANR_WATCHDOG", "ANR WatchDog disabled")

            it.interrupt()

            sessionState = null
        }
    }
}
