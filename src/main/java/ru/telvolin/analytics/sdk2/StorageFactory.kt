package ru.telvolin.analytics.sdk2

/**
 * Лениво отдаёт [AnalyticsConfigRepository] из контейнера.
 */
internal class StorageFactory(private val owner: ServiceContainer) :
    () -> Any {
    override fun invoke(): Any = owner.configRepositoryLazy.value
}
