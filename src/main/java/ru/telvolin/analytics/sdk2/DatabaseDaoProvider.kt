package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase

/**
 * Resolves the [SessionEventDao] from the [AnalyticsDatabase] instance held by the container.
 */
internal class DatabaseDaoProvider(
    private val container: ServiceContainer
) : () -> SessionEventDao {

    /**
     * The first call opens the database lazily, and later calls reuse that instance.
     */
    override fun invoke(): SessionEventDao =
        container.database.value.sessionDao()
}
