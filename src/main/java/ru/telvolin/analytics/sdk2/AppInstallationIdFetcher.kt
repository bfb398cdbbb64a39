/*
 * Suspends on the repository's app installation id fetch and returns its result as is.
 */
package ru.telvolin.analytics.sdk2

internal class AppInstallationIdFetcher(private val repository: AnalyticsConfigRepository) {
    suspend operator fun invoke(): Any {
        return repository.fetchAppInstallationId()
    }
}
