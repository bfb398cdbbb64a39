/*
 * Suspends on the repository's isTrackingEnabled and returns its result.
 */
package ru.telvolin.analytics.sdk2

internal class TrackingEnabledContinuation(
    private val owner: AnalyticsConfigRepository
) {
    suspend fun execute() = owner.isTrackingEnabled()
}
