/*
 * Callable that forwards to repository.fetchFingerprint and returns its result.
 */
package ru.telvolin.analytics.sdk2

class FetchFingerprintReference(private val repository: AnalyticsConfigRepository) {
    suspend operator fun invoke(): Any? {
        return repository.fetchFingerprint()
    }
}
