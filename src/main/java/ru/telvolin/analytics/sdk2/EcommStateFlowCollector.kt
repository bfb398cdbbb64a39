/*
 * Reacts to each emitter state of the e-commerce pipeline: Retrying schedules a delayed send,
 * Stopped sends at once, and Ready does nothing. Every state first cancels the pipeline's pending
 * send job, so only the newest scheduled send can still run.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

internal class EcommStateFlowCollector<T>(
    private val owner: EventPipeline,
    scope: CoroutineScope
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not an EmitterState fails here with a ClassCastException.
        this.collectState(state = value as EmitterState)
    }

    suspend fun collectState(state: EmitterState) {
        Logger.v(
            tag = "MA_EMITTER",
            msg = "Collect e-comm EmitterState:${state.javaClass.simpleName}"
        )

        val previousJob = owner.sendJob
        previousJob?.cancel()

        when (state) {
            is EmitterState.Retrying -> {
                // The new job replaces the cancelled one in sendJob; start() does nothing if the
                // job is already running.
                owner.sendJob = owner.scheduleDelayedSend(state.sendRetryTime)
                owner.sendJob?.start()
            }

            is EmitterState.Ready -> {} //Nothing here
            is EmitterState.Stopped -> {
                // Send errors are only logged, so the collector goes on receiving later states.
                try {
                    owner.sendEcomm()
                } catch (th: Throwable) {
                    Logger.v(tag = "MA_EMITTER", msg = "Send e-comm error:$th")
                }
            }
        }
    }
}
