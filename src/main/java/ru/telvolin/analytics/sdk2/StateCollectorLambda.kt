/*
 * Suspends while collecting the cache's state flow and hands each value to a StateEmitter.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope

internal class StateCollectorLambda(
    private val owner: CrashEventCollector
) {
    suspend operator fun invoke() {
        owner.autoDataRepositoryCache.stateFlow
            .collect(StateEmitter(owner))
    }
}
