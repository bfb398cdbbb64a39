/*
 * Wraps the repository's device-type fetch as a callable suspend function.
 */
package ru.telvolin.analytics.sdk2

internal class FetchDeviceTypeFunction(private val receiver: AnalyticsConfigRepository) {
    suspend operator fun invoke() = receiver.fetchDeviceType()
}
