package ru.telvolin.analytics.sdk2

/**
 * Lazy accessor for service container fields.
 */
class ServiceLazyGetter(private val owner: ServiceContainer) : () -> EventCacheRepository {
    /**
     * Reads owner.eventCacheRepository on every call rather than capturing it once.
     */
    override fun invoke(): EventCacheRepository = owner.eventCacheRepository
}
