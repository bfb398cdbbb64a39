/*
 * Exposes the repository's fetchAppSetId as a suspend function value.
 */
package ru.telvolin.analytics.sdk2

class AppSetIdFetcherRef(
    private val receiver: AnalyticsConfigRepository
): suspend () -> String? {
    override suspend fun invoke(): String? {
        return receiver.fetchAppSetId()
    }
}
