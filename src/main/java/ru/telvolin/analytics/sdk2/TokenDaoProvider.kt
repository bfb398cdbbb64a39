package ru.telvolin.analytics.sdk2

/**
 * Provides the DAO of [ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase] via lazy [ServiceContainer.database].
 */
internal class TokenDaoProvider(private val container: ServiceContainer) : () -> SessionLoader {
    /**
     * Reads database.value on every call and returns its tokenDao.
     */
    override fun invoke(): SessionLoader {
        return container.database.value.tokenDao()
    }
}
