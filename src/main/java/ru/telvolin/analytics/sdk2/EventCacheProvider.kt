/*
 * Supplies the container's eventCacheRepository as the AnalyticsDao on each call.
 */
package ru.telvolin.analytics.sdk2

internal class EventCacheProvider(
    private val sdk: ServiceContainer
): () -> AnalyticsDao {
    override operator fun invoke(): AnalyticsDao {
        return sdk.eventCacheRepository
    }
}
