/*
 * Creates a fresh EventCacheRepository on each call, wired to the profile and metric DAOs of
 * container.database.value.
 */
package ru.telvolin.analytics.sdk2

internal class EventCacheRepositoryFactory(private val container: ServiceContainer) : () -> EventCacheRepository {
    override fun invoke(): EventCacheRepository {
        return EventCacheRepository(container.database.value.profileDao(), container.database.value.metricDao())
    }
}
