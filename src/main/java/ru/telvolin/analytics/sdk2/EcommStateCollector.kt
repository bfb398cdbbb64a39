/*
 * Starts the e-commerce state loop. It first pushes Ready into the pipeline's state flow, then
 * collects emitterStates and hands every state to an EcommStateFlowCollector bound to the same
 * pipeline.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope

internal class EcommStateCollector(
    private val owner: EventPipeline
) {
    suspend fun execute(scope: CoroutineScope) {
        val stateFlow = owner.emitterStateFlow
        stateFlow.emit(EmitterState.Ready.INSTANCE)
        val stateMutableFlow = owner
        val states = stateMutableFlow.emitterStates
        val collector = EcommStateFlowCollector<EmitterState>(owner = stateMutableFlow, scope = scope)
        states.collect(collector = collector)
    }
}
