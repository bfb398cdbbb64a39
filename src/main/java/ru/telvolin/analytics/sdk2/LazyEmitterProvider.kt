package ru.telvolin.analytics.sdk2

internal class LazyEmitterProvider(
    private val owner: ServiceContainer,
) : () -> NetworkBackedRepository {

    /**
     * Reads owner.networkBackedRepository on every call instead of capturing it at construction.
     */
    override fun invoke(): NetworkBackedRepository = owner.networkBackedRepository.value
}
