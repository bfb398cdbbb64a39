/*
 * Returns whatever thermal state the repository fetches, untyped and possibly null.
 */
package ru.telvolin.analytics.sdk2

class ThermalStateFetcher(private val receiver: AnalyticsConfigRepository) {
    suspend operator fun invoke(): Any? {
        return receiver.fetchThermalState()
    }
}
