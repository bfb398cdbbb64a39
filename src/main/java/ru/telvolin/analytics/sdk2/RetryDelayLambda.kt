/*
 * Suspends until an absolute deadline, then emits Ready on the owner's errors flow.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import ru.telvolin.analytics.sdk2.logger.Logger

internal class RetryDelayLambda(
    private val timeoutMillis: Long,
    private val owner: ErrorsEmitter,
) {
    suspend operator fun invoke() {
        Logger.d("MA_EMITTER", "Errors retry timeout delay started")
        // A deadline of 5000 at current time 3000 gives a 2000 ms wait, and a deadline already
        // passed gives a negative value.
        val delayMillis = timeoutMillis - owner.timeSource.currentTime()
        val elapsed = CoroutineTimer.delayAndMeasure(delayMillis)
        Logger.d("MA_EMITTER", "Errors retry timeout delay:${elapsed.inWholeSeconds} sec. finished")
        owner.errorsFlow.emit(EmitterState.Ready.INSTANCE)
    }
}
