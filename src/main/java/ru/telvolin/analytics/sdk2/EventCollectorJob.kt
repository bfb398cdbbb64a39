package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope

/**
 * Запускает бесконечное слушание [EventTracker.systemEvents], передавая события в [EnrichmentCollector].
 */
internal class EventCollectorJob(
    private val scope: CoroutineScope,
    private val tracker: EventTracker
) {
    /**
     * Suspends until systemEvents completes or is cancelled; events are handled one at a time.
     */
    suspend fun run() {
        tracker.systemEvents.collect(EnrichmentCollector(tracker, scope))
    }
}
