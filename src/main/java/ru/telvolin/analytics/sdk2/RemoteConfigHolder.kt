package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigCfg

/**
 * Хранит текущий удалённый конфиг.
 * @property dispatcherProvider - provider of coroutine dispatchers
 * @property remoteConfigRepository - source of the remote config
 * */
internal class RemoteConfigHolder(val dispatcherProvider: DispatcherProvider, val remoteConfigRepository: RemoteConfigSource) {
    /**
     * Starts as a default MARemoteConfigCfg, so readers always get a non-null config.
     */
    public var remoteConfig: MARemoteConfigCfg = MARemoteConfigCfg()
}
