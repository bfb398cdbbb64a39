/*
 * Returns a new UptimeClock on every invocation.
 */
package ru.telvolin.analytics.sdk2

object UptimeClockFactory : () -> UptimeClock {

    override fun invoke(): UptimeClock {
        return UptimeClock()
    }
}
