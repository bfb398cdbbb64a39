/*
 * Turns five upstream flows into one Boolean stream that says whether queued errors should be sent
 * now. combine re-evaluates on each emission from any source and casts values by position, so the
 * array must hold, in order, the count, the timer flag, the emitter state, the configuration and
 * the connection type.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import ru.telvolin.analytics.sdk2.logger.Logger

public class CombinedSendFlow(private val flows: Array<Flow<Any?>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combine(flows.asIterable()) { values ->
            val currentCount = values[0] as Int
            val isTimerFinished = values[1] as Boolean
            val state = values[2] as EmitterState
            val config = values[3] as Configuration2
            val connectionType = values[4] as NetworkConnectionType
            val isNetworkOk = config.networkTrafficEnabled && connectionType !is NetworkConnectionType.Success
            val minErrorsInCache = config.minErrorsInCache
            // With minErrorsInCache 10, a count of 10 sends at once, a count of 3 sends only after
            // the timer finishes, and a count of 0 never sends.
            val isSendConditionMet = isNetworkOk && (currentCount >= minErrorsInCache || (currentCount > 0 && isTimerFinished))
            val isTimeToSend = state is EmitterState.Ready && isSendConditionMet
            val message = "Is time to send Errors:$isTimeToSend, " +
                    "emitterState:${state::class.java.simpleName}, " +
                    "isNetworkOk:$isNetworkOk, " +
                    "count:$currentCount, " +
                    "minErrorsInCache:$minErrorsInCache, " +
                    "isIdleFinished:$isTimerFinished"
            Logger.v("MA_EMITTER", message)
            isTimeToSend
        }.collect(collector)
    }
}
