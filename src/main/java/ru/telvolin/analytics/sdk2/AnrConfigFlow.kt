/*
 * Adapts a state flow of Configuration2 into a flow of its anrCfg: each collect subscribes to the
 * source and forwards the anrCfg of every configuration it emits, and like the source it never
 * completes.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class AnrConfigFlow(
    val source: StateFlow<Configuration2>
) : Flow<AnrConfig> {
    override suspend fun collect(collector: FlowCollector<AnrConfig>) {
        source.collect(MappingCollector(collector))
    }

    class MappingCollector(
        val collector: FlowCollector<AnrConfig>
    ) : FlowCollector<Configuration2> {
        override suspend fun emit(value: Configuration2) {
            collector.emit(value.anrCfg)
        }
    }
}
