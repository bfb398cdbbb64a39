/*
 * Waits out an e-commerce retry delay and then puts the pipeline back in Ready. The wait is
 * delayMillis minus the pipeline's current time, for example 10000 − 7000 = 3000. The measured
 * duration is logged in whole seconds.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

internal class EcommRetryDelay(
    private val delayMillis: Long,
    private val emitter: EventPipeline
) {
    suspend fun execute() {
        Logger.d(tag = "MA_EMITTER", msg = "E-comm retry timeout delay started")
        val timeInSeconds = delayMillis - emitter.timeSource.currentTime()
        val duration = CoroutineTimer.delayAndMeasure(timeInSeconds)
        Logger.d(
            tag = "MA_EMITTER",
            msg = "E-comm retry timeout delay:${duration.inWholeSeconds} seconds finished"
        )
        emitter.emitState(state = EmitterState.Ready.INSTANCE)
    }
}
