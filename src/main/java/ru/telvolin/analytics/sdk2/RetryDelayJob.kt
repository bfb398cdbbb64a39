/*
 * Suspends until a retry deadline, then emits Ready to the emitter.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Логика задержки между попытками отправки эвентов
 */
internal class RetryDelayJob(private val delayTimeMillis: Long, private val emitter: EventsEmitter) {

    suspend fun run() {
        Logger.d(tag = "MA_EMITTER", msg = "Events retry timeout delay seconds started")

        // delayTimeMillis is used as a point in time on the emitter's timeSource clock. The
        // deadline 10000 at current time 7000 waits 3000 ms.
        val delayDuration = delayTimeMillis - emitter.timeSource.currentTime()
        val duration = CoroutineTimer.delayAndMeasure(delayDuration)

        Logger.d(tag = "MA_EMITTER", msg = "Events retry timeout delay:${duration.inWholeSeconds} finished")
        emitter.emitEvent(EmitterState.Ready.INSTANCE)
    }
}
