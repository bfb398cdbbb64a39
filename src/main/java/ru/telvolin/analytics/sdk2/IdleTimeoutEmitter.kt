/*
 * Switches the event, error and ecommerce emitters off, waits out the configured idle timeout
 * while measuring the delay, and then switches all three back on.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.logger.Logger

internal class IdleTimeoutEmitter(private val owner: EventEmitter) {
    suspend operator fun invoke() {
        owner.eventEmitter.onChanged(false)
        owner.errorEmitter.onChanged(false)
        owner.ecommerceEmitter.onChanged(false)
        Logger.v("MA_EMITTER", "Idle timeout delay started")
        // The timeout is configured in seconds
        val duration = owner.configProvider.getConfig().idleTimeout.seconds * 1000L
        val duration2 = CoroutineTimer.delayAndMeasure(duration)
        Logger.v(
            "MA_EMITTER",
            "Idle timeout delay:" + duration2.inWholeSeconds + " seconds finished"
        )
        owner.eventEmitter.onChanged(true)
        owner.errorEmitter.onChanged(true)
        owner.ecommerceEmitter.onChanged(true)
    }
}
