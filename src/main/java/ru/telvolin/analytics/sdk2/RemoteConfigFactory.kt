/*
 * Builds a new remote config on each call. A RemoteConfigHolder is created from the container's
 * dispatchers and config source, then initialized. Its remoteConfig is passed to
 * MARemoteConfigImpl together with the same dispatchers and source, so the holder must be
 * initialized before remoteConfig is read.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfig

internal class RemoteConfigFactory(private val sdk: ServiceContainer) : () -> MARemoteConfig {
    override operator fun invoke(): MARemoteConfig {
        val dispatcherProvider = sdk.dispatchers
        val remoteConfigRepository = sdk.remoteConfigSource.value
        val remoteConfigHolder = RemoteConfigHolder(
            dispatcherProvider,
            remoteConfigRepository
        )
        // The initializer gives the holder its default config.
        RemoteConfigInitializer().invoke(remoteConfigHolder)
        return MARemoteConfigImpl(
            dispatcherProvider = dispatcherProvider,
            remoteConfigRepository = remoteConfigRepository,
            maRemoteConfigCfg = remoteConfigHolder.remoteConfig,
        )
    }
}
