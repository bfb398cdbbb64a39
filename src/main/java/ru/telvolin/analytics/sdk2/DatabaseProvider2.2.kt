package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase

/**
 * Provides the DAO of [AnalyticsDatabase] via lazy [ServiceContainer.database].
 */
internal class DatabaseProvider2(
    private val container: ServiceContainer,
) : () -> Any {
    /**
     * Reading value opens the database on the first call only.
     */
    override fun invoke(): Any = container.database.value.pageDao()
}
