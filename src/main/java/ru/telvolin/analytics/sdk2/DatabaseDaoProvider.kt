package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase

/**
 * Resolves the [SessionDao] from the [AnalyticsDatabase] instance held by the container.
 */
internal class DatabaseDaoProvider(
    private val container: ServiceContainer
) : () -> SessionDao {

    /**
     * The first call opens the database lazily, and later calls reuse that instance.
     */
    override fun invoke(): SessionDao =
        container.databaseLazy.value.sessionDao()
}
