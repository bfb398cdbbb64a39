package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase

class AnalyticsDatabaseProvider3(private val container: ServiceContainer) : Function0<EventDao> {
    override fun invoke(): EventDao {
        // The cast throws ClassCastException if database holds any other type.
        return (container.database.value as AnalyticsDatabase).eventDao()
    }
}
