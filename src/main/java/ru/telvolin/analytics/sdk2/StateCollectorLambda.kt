package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope

class StateCollectorLambda(
    private val owner: CrashEventCollector
) : suspend CoroutineScope.() -> Unit {
    /**
     * Collecting a StateFlow never completes, so this runs until its scope is cancelled.
     */
    override suspend fun CoroutineScope.invoke() {
        owner.autoDataRepositoryCache.stateFlow
            .collect(StateEmitter(owner))
    }
}
