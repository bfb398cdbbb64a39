/*
 * A callable that clears the watchdog's tickFlag by setting it to false on each invocation.
 */
package ru.telvolin.analytics.sdk2

internal class ResetFlagLambda(
    private val watchdog: AnrWatchdog
) : () -> Unit {

    override fun invoke() {
        watchdog.tickFlag.set(false)
    }
}
