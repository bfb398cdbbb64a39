/*
 * Holds the SDK's current Configuration2 and republishes it after each update. updateConfig merges
 * the incoming config onto the current one under a lock, updates the Logger, stores a flat map of
 * selected settings, and then publishes the result to a volatile field and a StateFlow. Readers
 * call getConfig, getConfigFlow or getPublicParams without locking. resetPublicParams clears the
 * map until the next update.
 */
package ru.telvolin.analytics.sdk2

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvolin.analytics.sdk2.ConfigMerger.mergeConfigs
import ru.telvolin.analytics.sdk2.logger.Logger

class ConfigManager(configuration: Configuration2, enableLogging: Boolean) : SessionStore {

    private val enableLogging: Boolean = enableLogging

    private val lock = Any()

    private val mutableConfig = MutableStateFlow(configuration)

    private val configState: StateFlow<Configuration2> = mutableConfig.asStateFlow()

    override fun getConfigFlow(): StateFlow<Configuration2> = configState

    @Volatile
    private var currentConfig: Configuration2 = configuration

    @Volatile
    private var lastPublicParams: Map<String, Any>? = null

    override fun updateConfig(newConfig: Configuration2) {

        // The lock keeps two concurrent updates from merging onto the same base, which would lose
        // one of them.
        synchronized(lock) {

            Log.d("MA_CONFIG", "Config update begin")

            val configuration = mergeConfigs(currentConfig, newConfig, enableLogging)

            // The map is built before the config is published, and it stays non-null until
            // resetPublicParams runs.
            lastPublicParams = configuration.toPublicParams()

            // A null delegate leaves the delegate the Logger already has.
            configuration.loggerDelegate?.let { delegate ->
                Logger.setDelegate(delegate)
            }
            Logger.setLogLevel(configuration.logLevel)

            currentConfig = configuration
            // StateFlow drops a value equal to its current one, so collectors see only changes.
            mutableConfig.value = configuration

            Logger.d("MA_CONFIG", "Config update complete")
        }
    }

    override fun getPublicParams(): Map<String, Any>? = lastPublicParams

    override fun getConfig(): Configuration2 = currentConfig

    override fun resetPublicParams() {
        synchronized(lock) {
            Logger.d("MA_CONFIG", "Reset last public config parameters")

            lastPublicParams = null
        }
    }

    /**
     * Flattens seven settings, two of them from performance, into a new map on each update.
     */
    private fun Configuration2.toPublicParams(): MutableMap<String, Any> = hashMapOf<String, Any>(
        "networkTrafficEnabled" to networkTrafficEnabled,
        "crashReportingEnabled" to crashReportingEnabled,
        "appStartMetricEnabled" to performance.appStartMetricEnabled,
        "collectUiMetricsEnabled" to performance.collectUIMetricsEnabled,

        "eventStorageLimit" to eventStorageLimit,
        "activeTimeout" to activeTimeout,
        "backgroundTimeout" to backgroundTimeout
    )
}
