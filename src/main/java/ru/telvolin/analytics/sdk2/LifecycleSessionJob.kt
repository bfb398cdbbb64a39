/*
 * Mirrors foreground state from the lifecycle flow into the session repository for as long as run
 * keeps collecting.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

internal class LifecycleSessionJob(private val manager: WebSessionManager) {
    suspend fun run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        manager.lifecycle.enabledFlow.collect(LifecycleCollector(manager))
    }

    private class LifecycleCollector(private val manager: WebSessionManager) : FlowCollector<Boolean> {
        override suspend fun emit(isForeground: Boolean) {
            Logger.v("MA_SESSION", "On new lifecycle isForeground:$isForeground")
            manager.sessionRepository.setActive(isForeground)
        }
    }
}
