package ru.telvolin.analytics.sdk2

/**
 * Every invoke builds a new DeepLinkResolverImpl from the container's repositories and dispatchers.
 */
internal class ConfigFactory2(private val input: ServiceContainer) : () -> DeepLinkResolverImpl {

    override operator fun invoke(): DeepLinkResolverImpl {
        return DeepLinkResolverImpl(
            input.autoDataRepositoryCache,
        input.networkRepository,
            input.dispatchers
        )
    }
}
