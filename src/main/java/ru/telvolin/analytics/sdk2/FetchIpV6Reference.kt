/*
 * Callable wrapper that forwards to the repository's fetchIpV6 suspend call.
 */
package ru.telvolin.analytics.sdk2

internal class FetchIpV6Reference(private val receiver: AnalyticsConfigRepository) {
    suspend operator fun invoke() = receiver.fetchIpV6()
}
