package ru.telvolin.analytics.sdk2

/**
 * Source of the device uptime that app start metrics are measured with ([UptimeClock] gives
 * SystemClock.uptimeMillis).
 */
interface SystemTimeProvider {
    fun uptimeMillis(): Long
}
