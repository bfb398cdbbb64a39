package ru.telvolin.analytics.sdk2.publicapi.remoteconfig

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * Fetched values go into a pool that takes effect only after [activate]; [defaultConfig] holds the
 * values given through setDefaults.
 */
interface MARemoteConfig {
    val activeConfig: StateFlow<MARemoteConfigData>
    val defaultConfig: StateFlow<MARemoteConfigData>
    var maRemoteConfigCfg: MARemoteConfigCfg

    /**
     * Overload that reads defaults using a Context; the other overload takes them as a ready
     * string map.
     */
    suspend fun setDefaults(defaultValue: Int, context: Context): MARemoteConfigResult

    suspend fun setDefaults(defaultValue: Map<String, String>): MARemoteConfigResult

    /**
     * Метод для получения конфигов в текущий пул
     * после метода нужно вызвать [activate] для активации нового пула конфигов
     */
    fun fetchRemoteConfigValues(block: (MARemoteConfigResult) -> Unit)

    /**
     * Метод для получения конфигов в текущий пул
     * после метода нужно вызвать [activate] для активации нового пула конфигов
     */
    suspend fun fetchRemoteConfigValues(): MARemoteConfigResult

    /**
     * Callback form of the suspending fetch-and-activate, so no separate [activate] call is
     * needed.
     */
    fun fetchRemoteConfigValuesAndActivate(block: (MARemoteConfigResult) -> Unit)

    //Метод для получения конфигов в текущий пул и их активация
    suspend fun fetchRemoteConfigValuesAndActivate(): MARemoteConfigResult

    /**
     * Метод для активации пула конфигов, полученных из [fetchRemoteConfigValues]
     */
    suspend fun activate(): MARemoteConfigResult
}
