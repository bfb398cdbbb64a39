/*
 * Streams the repository's stored configuration rows for its flowId into a collector, mapping each
 * key/value row to a Pair along the way.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigData

internal class ConfigFlowCollector(private val owner: RemoteConfigRepository) {
    suspend fun collect(collector: FlowCollector<MARemoteConfigData>) {
        val flowSource = owner.remoteConfigDao.observeSessions(owner.flowId)
        collector.emitAll(MappingFlow(flowSource, ConfigPairMapper))
    }

    /**
     * A stateless mapper shared as one object; the key and value pass through unchanged.
     */
    object ConfigPairMapper : Function1<FlowKeyValue2, Pair<String, String>> {
        override fun invoke(row: FlowKeyValue2): Pair<String, String> =
            Pair(row.key, row.value)
    }
}
