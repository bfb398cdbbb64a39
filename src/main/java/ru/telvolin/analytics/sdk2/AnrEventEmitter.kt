/*
 * Turns a captured thread-state snapshot into a system event and emits it on the tracker's system
 * event stream.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

internal class AnrEventEmitter(
    private val dependencies: EventTracker,
    private val anrInfo: ThreadsState,
) {
    suspend fun collectState() {
        val event = dependencies.systemEventFactory.create(
            AnalyticsEvent.ThreadsStatesEvent(
                threadsStates = anrInfo
            )
        )

        // The log comes before emission, so it appears even if emitting fails.
        Logger.v("MA_ANR_WATCHDOG", "On ANR event")

        dependencies.systemEvents.emit(event)
    }
}
