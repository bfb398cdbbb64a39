package ru.telvolin.analytics.sdk2

internal class NetworkBackedRepositoryProvider(
    private val owner: ServiceContainer
) : Function0<NetworkBackedRepository> {
    override fun invoke(): NetworkBackedRepository {
        val container = owner
        // Reads networkBackedRepository's value on each call, not at construction.
        val lazyRepository = container.networkBackedRepository
        val repository = lazyRepository.value
        return repository
    }
}
