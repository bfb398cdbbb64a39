/*
 * When invoked, calls isExpired on the callback with delayMillis plus one, and does nothing when
 * the callback is null.
 */
package ru.telvolin.analytics.sdk2

internal class ScheduledTaskAction(
    private val scheduledTask: IdentityLatencyReporter,
    private val delayMillis: Long,
    private val callback: SessionStorage?
) : () -> Unit {
    override fun invoke() {
        callback?.isExpired(delayMillis + 1)
    }
}
