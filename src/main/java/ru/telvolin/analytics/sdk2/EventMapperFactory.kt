package ru.telvolin.analytics.sdk2

/**
 * Factory lambda that produces a new EventMapperImpl instance
 * bound to a service container.
 */
internal class EventMapperFactory(private val owner: ServiceContainer) : () -> EventMapperImpl {
    /**
     * Each call builds a new EventMapperImpl over the owner's config manager (its SessionStore).
     */
    override fun invoke(): EventMapperImpl = EventMapperImpl(owner.configManagerLazy.value)
}
