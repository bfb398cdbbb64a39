/*
 * Returns the container's errorCacheRepository as an EventCacheContract each time it is invoked.
 */
package ru.telvolin.analytics.sdk2

internal class ConfigLazyProvider(
    private val container: ServiceContainer
) : () -> EventCacheContract {
    override fun invoke(): EventCacheContract {
        return container.errorCacheRepository
    }
}
