/*
 * Reads the battery power-save mode by delegating each call to the config repository.
 */
package ru.telvolin.analytics.sdk2

internal class BatteryPowerSaveModeFetcher(private val repository: AnalyticsConfigRepository) {

    suspend operator fun invoke(): Any? {
        return repository.fetchBatteryPowerSaveMode()
    }
}
