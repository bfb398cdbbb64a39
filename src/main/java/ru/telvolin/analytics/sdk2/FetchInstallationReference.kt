/*
 * Returns the installation list read from the config repository; a null result is passed through
 * unchanged.
 */
package ru.telvolin.analytics.sdk2

class FetchInstallationReference(
    private val repository: AnalyticsConfigRepository
) {
    suspend operator fun invoke(): List<Installation>? {
        return repository.fetchInstallation()
    }
}
