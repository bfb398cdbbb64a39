/*
 * Suspending callable that returns the repository's OAID, which may be null.
 */
package ru.telvolin.analytics.sdk2

class OaidFetchReference(private val receiver: AnalyticsConfigRepository) {
    suspend operator fun invoke(): String? {
        return receiver.fetchOaid()
    }
}
