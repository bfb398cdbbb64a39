package ru.telvolin.analytics.sdk2

internal class ConfigRepositoryProvider(
    private val owner: ServiceContainer
) : Function0<AnalyticsConfigRepository> {
    override fun invoke(): AnalyticsConfigRepository {
        val container = owner
        // Reads the container's configRepository value on each call, not at construction.
        val lazyRepository = container.configRepository
        val repository = lazyRepository.value
        return repository
    }
}
