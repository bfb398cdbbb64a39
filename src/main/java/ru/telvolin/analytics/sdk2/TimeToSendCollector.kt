package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Текущая функция выоплняет работу по сбросу буфера и управлению состояние отправщика
 */
internal class TimeToSendCollector(
    private val owner: EventPipeline,
) {

    /**
     * Метод, запускающий очистку событий и мониторинг причины сброса списка событий
     */
    suspend fun collect() {
        // Buffered ecommerce events are cleared before collection starts; collect then suspends
        // for as long as combinedFlow runs.
        owner.ecommerceEventsRepository.clearEvents()
        owner.combinedFlow.collect(TimeToSendEmitter(owner))
    }

    private class TimeToSendEmitter(
        private val owner: EventPipeline,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            Logger.v("MA_EMITTER", "Collect TimeToSendEcommerce:$value")
            // Only true stops the emitter; false is logged and changes no state.
            if (value) {
                owner.emitState(EmitterState.Stopped.INSTANCE)
            }
        }
    }
}
