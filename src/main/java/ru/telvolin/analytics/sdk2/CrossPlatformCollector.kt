/*
 * Collects the session controller's cross-platform event strings and, for each one, logs it at
 * verbose level and passes it to emitCrossPlatformEventFor with the owning tracker.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

class CrossPlatformCollector(private val owner: TrackerCore) {

    /**
     * Suspends until the event flow completes or fails.
     */
    suspend fun collect() {
        owner.sessionController.crossPlatformEvents()
            .collect(CrossPlatformEmitter(owner))
    }

    class CrossPlatformEmitter(private val owner: TrackerCore) : FlowCollector<String> {

        override suspend fun emit(value: String) { onCrossPlatformEvent(value) }

        suspend fun onCrossPlatformEvent(value: String) {
            Logger.v("MA_TRACKER", "On cross platform:$value")
            emitCrossPlatformEventFor(owner, value)
        }

    }

}
