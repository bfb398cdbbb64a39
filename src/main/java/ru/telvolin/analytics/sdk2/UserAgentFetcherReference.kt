/*
 * Suspend function object delegating to the repository's user-agent fetch.
 */
package ru.telvolin.analytics.sdk2

internal class UserAgentFetcherReference(
    private val receiver: AnalyticsConfigRepository
) : suspend () -> String? {
    override suspend fun invoke(): String? = receiver.fetchUserAgent()
}
