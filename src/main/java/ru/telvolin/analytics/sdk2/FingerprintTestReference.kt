/*
 * Forwards invocation to the repository's fingerprint test fetch as a suspend call.
 */
package ru.telvolin.analytics.sdk2

/**
 * Ссылка на [AnalyticsConfigRepository.fetchFingerprintTest].
 */
class FingerprintTestReference(
    private val receiver: AnalyticsConfigRepository
) {
    suspend operator fun invoke() = receiver.fetchFingerprintTest()
}
