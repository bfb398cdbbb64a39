/*
 * Implements MARemoteConfig by delegating to a RemoteConfigSource. Default and active values are
 * exposed as StateFlows, each shared on its own IO scope. Every fetch comes in a suspend form and
 * a callback form, and the callback forms start on a new IO scope per call. The AndActivate
 * variants activate only after a Success fetch and otherwise return the fetch result. Defaults,
 * from a raw JSON resource or from a map, must first pass ConfigSerializer and are then handed to
 * the repository's fetch(defaults).
 */
package ru.telvolin.analytics.sdk2

import android.content.Context

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import org.json.JSONObject

import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfig
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigCfg
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigData
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigResult

internal class MARemoteConfigImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteConfigRepository: RemoteConfigSource,
    maRemoteConfigCfg: MARemoteConfigCfg
) : MARemoteConfig {

    /**
     * Separate scopes keep each stateIn collection independent; with Lazily neither collection is
     * ever stopped.
     */
    private val defaultScope =
        CoroutineScopes.create(dispatcherProvider.getIoDispatcher())
    private val activeScope =
        CoroutineScopes.create(dispatcherProvider.getIoDispatcher())

    /**
     * Collection starts with the first subscriber and then never stops. An empty config means no
     * value has arrived yet.
     */
    override val defaultConfig: StateFlow<MARemoteConfigData> = remoteConfigRepository.defaultConfig
        .stateIn(defaultScope, SharingStarted.Lazily, MARemoteConfigData(emptyMap()))

    /**
     * Mirrors defaultConfig, but on activeScope.
     */
    override val activeConfig: StateFlow<MARemoteConfigData> = remoteConfigRepository.activeConfig
        .stateIn(activeScope, SharingStarted.Lazily, MARemoteConfigData(emptyMap()))

    /**
     * Read on every fetch, so assigning maRemoteConfigCfg affects only fetches started afterwards.
     */
    private var config = maRemoteConfigCfg

    override var maRemoteConfigCfg: MARemoteConfigCfg
        get() = config
        set(value) {
            config = value
        }

    override suspend fun fetchRemoteConfigValues(): MARemoteConfigResult =
        remoteConfigRepository.fetch(config)

    override fun fetchRemoteConfigValues(block: (result: MARemoteConfigResult) -> Unit) {
        // Each call creates a new IO scope for repeatLaunch, and block receives the unmodified
        // fetch result.
        repeatLaunch(CoroutineScopes.create(dispatcherProvider.getIoDispatcher())) {
            block(remoteConfigRepository.fetch(config))
        }
    }

    override suspend fun fetchRemoteConfigValuesAndActivate(): MARemoteConfigResult {
        val results = remoteConfigRepository.fetch(config)
        // When the fetch returns a Failure, that Failure is returned and activate is never called.
        return if (results is MARemoteConfigResult.Success) {
            remoteConfigRepository.activate()
        } else {
            results
        }
    }

    override fun fetchRemoteConfigValuesAndActivate(block: (result: MARemoteConfigResult) -> Unit) {
        repeatLaunch(CoroutineScopes.create(dispatcherProvider.getIoDispatcher())) {
            val result = remoteConfigRepository.fetch(config)
            block(if (result is MARemoteConfigResult.Success) remoteConfigRepository.activate() else result)
        }
    }

    override suspend fun activate(): MARemoteConfigResult = remoteConfigRepository.activate()

    override suspend fun setDefaults(resId: Int, context: Context): MARemoteConfigResult {
        return runCatching {
            // use closes the resource stream even if reading throws.
            val configJson = context.resources.openRawResource(resId).use {
                it.bufferedReader().readText()
            }

            // Each top-level key maps to opt(key).toString(). The number 5 becomes "5", a nested
            // object becomes its JSON text, and JSON null becomes "null".
            val defaults = JSONObject(configJson).let { json ->
                json.keys().asSequence().associateWith { json.opt(it).toString() }
            }

            // The serialized value is discarded and serves only as a check. This return leaves
            // setDefaults directly with the serializer's Failure.
            ConfigSerializer.serializeConfig(defaults).getOrElse {
                return MARemoteConfigResult.Failure(it)
            }

            remoteConfigRepository.fetch(defaults)
        }.getOrElse { e ->
            MARemoteConfigResult.Failure(e)
        }
    }

    /**
     * Only a serialization failure becomes Failure. Exceptions from the repository's fetch(defaults) are not
     * caught here.
     */
    override suspend fun setDefaults(defaults: Map<String, String>): MARemoteConfigResult {
        // Only the exception from serialization is used; the map passed to fetch is the caller's
        // own defaults.
        val error = ConfigSerializer.serializeConfig(defaults.toMap()).exceptionOrNull()
        if (error == null) {
            return remoteConfigRepository.fetch(defaults)
        } else {
            return MARemoteConfigResult.Failure(error)
        }
    }
}
