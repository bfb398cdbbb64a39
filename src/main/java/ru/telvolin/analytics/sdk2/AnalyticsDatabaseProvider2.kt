package ru.telvolin.analytics.sdk2

/**
 * Each call asks the owner for the database and returns its settings DAO. Nothing is cached here.
 */
internal class AnalyticsDatabaseProvider2(private val owner: ServiceContainer): () -> SharedPreferencesDao {
    override fun invoke(): SharedPreferencesDao { return owner.provideDatabase().settingsDao() }
}
