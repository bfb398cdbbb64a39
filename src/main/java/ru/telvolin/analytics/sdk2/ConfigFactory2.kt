package ru.telvolin.analytics.sdk2

/**
 * Every invoke builds a new DeepLinkResolver2 from the container's repositories and dispatchers.
 */
internal class ConfigFactory2(private val input: ServiceContainer) : () -> DeepLinkResolver2 {

    override operator fun invoke(): DeepLinkResolver2 {
        return DeepLinkResolver2(
            input.autoDataRepositoryCache,
        input.networkRepository,
            input.dispatchers
        )
    }
}
