package ru.telvolin.analytics.sdk2

/**
 * Создает видимый из DI-дерева доступ к API.
 */
internal class ApiServiceFactory(
    private val owner: ServiceContainer,
) : () -> NetworkBackedRepository {
    /**
     * Each call wraps a new client of the container's HttpClientFactory in a new repository.
     */
    override fun invoke(): NetworkBackedRepository {
        return NetworkBackedRepository(HttpClientFactory(owner).invoke())
    }
}
