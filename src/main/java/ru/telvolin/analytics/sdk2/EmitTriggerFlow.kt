/*
 * Turns five source flows into a Boolean stream that says whether queued events should be sent
 * now. The decision is recomputed and logged each time any source emits.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.telvolin.analytics.sdk2.logger.Logger

@Suppress("UNCHECKED_CAST")
internal class EmitTriggerFlow(
    private vararg val flows: Flow<Any?>,
    private val oversizeChecker: EventsEmitter,
) : Flow<Boolean> {
    /**
     * Once every source has emitted, combine rebuilds the array from their latest values.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = combine(*this.flows) { array ->
            val countFlow = array[0] as Int
            val triggerFlow = array[1] as Boolean
            val state = array[2] as EmitterState
            val conf = array[3] as Configuration2
            val status = array[4] as NetworkConnectionType

        val isNetworkOk = conf.networkTrafficEnabled && status !is NetworkConnectionType.Success
        val batchSize = conf.batchSize.value

        // Sending needs a Ready state and isNetworkOk. Because && binds tighter than ||, with
        // batchSize 10 a count of 3 sends only when the trigger is true, and a count of 0 never
        // sends.
        val isTimeToSend = state is EmitterState.Ready
                && isNetworkOk
                && (countFlow >= batchSize || countFlow > 0 && triggerFlow)

        // oversizeChecker is read only for this log line.
        Logger.v(
            "MA_EMITTER",
            "Is time to send Events:$isTimeToSend, emitterState:${state::class.java.simpleName}, " +
                    "oversizeState:${oversizeChecker.emitterState.value::class.java.simpleName}, isNetworkOk:$isNetworkOk, " +
                    "count:$countFlow, batchSize:$batchSize, isIdleFinished:$triggerFlow",
        )

        isTimeToSend
    }.collect(collector)
}
