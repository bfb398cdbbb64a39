package ru.telvolin.analytics.sdk2

/**
 * Lazy accessor for service container fields.
 */
internal class ServiceLazyGetter(private val owner: ServiceContainer) : () -> AnalyticsDao {
    /**
     * Reads owner.eventCacheRepository on every call rather than capturing it once.
     */
    override fun invoke(): AnalyticsDao = owner.eventCacheRepository
}
