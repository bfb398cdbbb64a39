/*
 * First calls the repository's getCount, then collects the owner's combined boolean flow. Each
 * true value makes the owner emit the Stopped state, while a false value is only logged. The
 * invocation stays suspended for as long as the collection runs.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector

import ru.telvolin.analytics.sdk2.logger.Logger

internal class TimeToSendCollectorLambda(private val owner: EventsEmitter) {
    suspend operator fun invoke() {
        owner.eventsRepository.getCount()
        owner.combinedFlow.collect(TimeToSendFlowCollector(owner))
    }

    private class TimeToSendFlowCollector(private val owner: EventsEmitter) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            handleTimeToSend(value)
        }

        private suspend fun handleTimeToSend(value: Boolean) {
            Logger.v("MA_EMITTER", "Collect TimeToSendEvents:$value")
            if (value) {
                owner.emitEvent(EmitterState.Stopped.INSTANCE)
            }
        }
    }
}
