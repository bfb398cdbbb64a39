package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase

internal class EventDaoProvider(private val container: ServiceContainer) : Function0<EventRepository> {
    override fun invoke(): EventRepository {
        // The cast throws ClassCastException if database holds any other type.
        return (container.database.value as AnalyticsDatabase).eventDao()
    }
}
