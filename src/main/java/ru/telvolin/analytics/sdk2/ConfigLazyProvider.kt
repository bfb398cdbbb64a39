package ru.telvolin.analytics.sdk2

internal class ConfigLazyProvider(
    private val container: ServiceContainer
) : () -> ErrorCacheRepositoryImpl {
    /**
     * The first call creates the repository. Later calls return that same instance.
     */
    override fun invoke(): ErrorCacheRepositoryImpl {
        return container.configRepositoryLazy.value
    }
}
