/*
 * Each call returns the database's eventDao, exposed as an EventRepository.
 */
package ru.telvolin.analytics.sdk2

internal class EventDaoProvider(private val container: ServiceContainer) : Function0<EventRepository> {
    override fun invoke(): EventRepository {
        return container.database.value.eventDao()
    }
}
