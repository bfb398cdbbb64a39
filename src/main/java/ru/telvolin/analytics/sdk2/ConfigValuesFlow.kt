/*
 * Exposes the config entries stored for the owner's flowId as a cold flow of key-value pairs,
 * built from the DAO's observeEvents stream and ConfigValueToPair.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ConfigValuesFlow(
    private val owner: RemoteConfigRepository
) {
    /**
     * The flow builder runs its block once per collector, so each collection starts its own
     * observeEvents call.
     */
    operator fun invoke() = flow {
        emitAll(MappingFlow(owner.remoteConfigDao.observeEvents(owner.flowId), ConfigValueToPair))
    }

    object ConfigValueToPair : (FlowKeyValue) -> Pair<String, String> {
        override fun invoke(configValue: FlowKeyValue): Pair<String, String> {
            return configValue.key to configValue.value
        }
    }
}
