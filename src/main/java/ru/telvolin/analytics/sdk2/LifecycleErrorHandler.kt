/*
 * Passes lifecycle-flow errors to the emitter's exception handler with the current coroutine
 * context, then logs them at error level.
 */
package ru.telvolin.analytics.sdk2

import kotlin.coroutines.coroutineContext
import ru.telvolin.analytics.sdk2.logger.Logger

internal class LifecycleErrorHandler(
    private val emitter: EventEmitter
) {

    suspend fun handle(error: Throwable) {
        emitter.exceptionHandler.handleException(coroutineContext, error)
        Logger.e("MA_EMITTER", "Error on lifecycle flow:$error")
    }
}
