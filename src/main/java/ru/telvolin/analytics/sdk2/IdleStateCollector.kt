/*
 * Logs each idle-state update and restarts the emitter's idle job, whatever the isIdle value is.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

internal class IdleStateCollector(
    private val emitter: EventEmitter
) {

    suspend fun collect(isIdle: Boolean) {
        Logger.v("MA_EMITTER", "On updateIsIdleFinished:$isIdle")
        emitter.restartIdleJob("on lifecycle")
    }
}
