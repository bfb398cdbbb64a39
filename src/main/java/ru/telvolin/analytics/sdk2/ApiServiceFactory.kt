package ru.telvolin.analytics.sdk2

/**
 * Создает видимый из DI-дерева доступ к API.
 */
internal class ApiServiceFactory(
    private val owner: ServiceContainer,
) : () -> NetworkBackedRepository {
    /**
     * Each call wraps the container's apiClient value in a new repository.
     */
    override fun invoke(): NetworkBackedRepository {
        return NetworkBackedRepository(owner.apiClient.value)
    }
}
