/*
 * A callable that hands battery level fetching to the config repository.
 */
package ru.telvolin.analytics.sdk2

class BatteryLevelFunction(private val receiver: AnalyticsConfigRepository) {
    suspend operator fun invoke() = receiver.fetchBatteryLevel()
}
