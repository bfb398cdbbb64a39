package ru.telvolin.analytics.sdk2

/**
 * Factory lambda that produces a new EventMapper2 instance
 * bound to a service container.
 */
internal class FactoryLambda(private val owner: ServiceContainer) : () -> EventMapper2 {
    /**
     * Each call builds a new EventMapper2 over the owner's config manager (its SessionStore).
     */
    override fun invoke(): EventMapper2 = EventMapper2(owner.configManagerLazy.value)
}
