/*
 * Turns a flow of lists into a flow of remote config snapshots. Collecting it wraps the downstream
 * collector so that each upstream list becomes one emitted map. Nothing runs until collect is
 * called.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigData

/**
 * Maps each list emitted by [upstream] to [MARemoteConfigData] using [transform].
 */
internal class MappingFlow<T, K, V>(
    private val upstream: Flow<List<T>>,
    private val transform: (T) -> Pair<K, V>,
) : Flow<MARemoteConfigData> {
    override suspend fun collect(collector: FlowCollector<MARemoteConfigData>) {
        upstream.collect(MappingCollector(collector, transform))
    }

    private class MappingCollector<T, K, V>(
        private val collector: FlowCollector<MARemoteConfigData>,
        private val transform: (T) -> Pair<K, V>,
    ) : FlowCollector<List<T>> {
        override suspend fun emit(value: List<T>) {
            val out = LinkedHashMap<K, V>()
            for (item in value) {
                val (k, v) = transform(item)
                // Pairs go in in list order. A repeated key keeps its first position but takes the
                // last value, so [(a,1),(b,2),(a,3)] gives {a=3, b=2}.
                out[k] = v
            }
            @Suppress("UNCHECKED_CAST")
            collector.emit(MARemoteConfigData(out as Map<String, Any>))
        }
    }
}
