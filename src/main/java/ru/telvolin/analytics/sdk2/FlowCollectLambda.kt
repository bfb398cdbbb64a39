package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(
    val owner: AnalyticsConfigRepository
) {
    // Mirrors every emitted state into the owner; the state flow never completes
    suspend fun run() {
        owner.deviceInfoProvider.observeState().collect(StateCollector(owner))
    }

    class StateCollector(
        val owner: AnalyticsConfigRepository
    ) : FlowCollector<Boolean> {
        /**
         * Each emission overwrites initialized, so it holds the latest emitted value.
         */
        override suspend fun emit(value: Boolean) {
            owner.initialized = value
        }
    }
}
