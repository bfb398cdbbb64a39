/*
 * Each call suspends until the repository's fetchRamFree returns, then hands back its result
 * unchanged.
 */
package ru.telvolin.analytics.sdk2

/** Callable reference to [AnalyticsConfigRepository.fetchRamFree]. */
internal class FetchRamFreeReference(
    private val receiver: AnalyticsConfigRepository,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = receiver.fetchRamFree()
}
