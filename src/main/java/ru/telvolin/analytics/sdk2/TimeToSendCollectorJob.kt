/*
 * Clears stored errors, then collects the combined errors flow for as long as it runs, emitting
 * Stopped to errorsFlow whenever a true value arrives.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

internal class TimeToSendCollectorJob(
    private val errorsEmitter: ErrorsEmitter
) {
    suspend fun execute() {
        errorsEmitter.errorsRepository.clearEvents()
        errorsEmitter.combinedErrorsFlow.collect {
            Logger.v("MA_EMITTER", "Collect TimeToSendErrors:$it")
            if (it) errorsEmitter.errorsFlow.emit(EmitterState.Stopped.INSTANCE)
        }
    }
}
