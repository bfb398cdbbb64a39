package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase

internal class DeviceDaoProvider(private val holder: ServiceContainer) : () -> Any {
    /**
     * database must hold an AnalyticsDatabase, otherwise the cast throws.
     */
    override fun invoke(): Any = (holder.database.value as AnalyticsDatabase).deviceDao()
}
