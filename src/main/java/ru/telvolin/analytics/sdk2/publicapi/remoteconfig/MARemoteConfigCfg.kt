package ru.telvolin.analytics.sdk2.publicapi.remoteconfig

import ru.telvolin.analytics.sdk2.SdkConstants

/**
 * The fetch interval is a Long in milliseconds, going by the default constant's name.
 */
class MARemoteConfigCfg(
    /**
     * Интервал запроса конфигов с сервера
     */
    val remoteConfigFetchInterval: Long = SdkConstants.Intervals.defaultIntervalMs
)
