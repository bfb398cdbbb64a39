package ru.telvolin.analytics.sdk2

internal class RemoteConfigFactory(private val sdk: ServiceContainer) : () -> RemoteConfigInGet {
    /**
     * Each call builds a new holder and implementation around the container's config source.
     */
    override operator fun invoke(): RemoteConfigInGet {
        val dispatcherProvider = sdk.dispatcherProvider
        val remoteConfigRepository = sdk.remoteConfigSource.value
        val remoteConfigHolder = RemoteConfigHolder(
            dispatcherProvider,
            remoteConfigRepository
        )
        // The instance is not kept; only its construction with the holder matters.
        RemoteConfigInitializer(remoteConfigHolder)
        return RemoteConfigImpl2(
            dispatcher = dispatcherProvider,
            remoteConfigRepository = remoteConfigRepository,
            remoteConfig = remoteConfigHolder.remoteConfig,
        )
    }
}
