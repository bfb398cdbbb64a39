/*
 * Keeps remote config state for one flowId in EventStorage, using timestamps stored under the
 * fetching-time and activation-time keys to gate work. fetch(cfg) throttles on the stored fetch
 * time. Otherwise fetchAndStore loads features and variants from the network and flushes them with
 * a fresh fetch time. activate writes a new activation time only when the last fetch is newer than
 * the last activation. Every public suspend method runs on the IO dispatcher and turns any
 * Throwable into a Failure result.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigCfg
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigData
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigResult

internal class RemoteConfigRepository(
    private val networkRepository: NetworkRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val autoDataRepositoryCache: AutoDataRepository,
    val flowId: String,
    val remoteConfigDao: EventStorage,
    private val systemCurrentTimeSource: TimeProvider
) : RemoteConfigSource {
    override fun getActiveConfig(): Flow<MARemoteConfigData> = ConfigValuesFlow(this)()

    /**
     * The flow builder is cold, so ConfigFlowCollector runs again on each collection of the
     * returned flow.
     */
    override fun getDefaultConfig(): Flow<MARemoteConfigData> = flow { ConfigFlowCollector(this@RemoteConfigRepository).collect(this) }

    // Records the fetch attempt first, then loads the config and stores its features and variants.
    private suspend fun fetchAndStore(): MARemoteConfigResult {
        // The fetch time is written before the network call, so a fetch that then fails still
        // starts a new throttle interval for fetch(cfg).
        remoteConfigDao.saveSession(
            FlowParameter(
                flowId,
                KEY_FETCHING_TIME,
                System.currentTimeMillis().toString()
            )
        )
        val installReferrer: String = autoDataRepositoryCache.requestInstallReferrer()
        val id: String = flowId
        // A null from reset() throws IllegalStateException, which fetch(cfg) turns into Failure.
        val last: String = checkNotNull(autoDataRepositoryCache.reset())
        val variables: FeatureVariants = networkRepository.fetchConfig(installReferrer, id, last)
            ?: return MARemoteConfigResult.Failure(IllegalStateException("Config isn't fetched"))

        // The second timestamp is taken after the network call and stored in the same flushSession
        // as the data.
        val variables1: FlowParameter =
            FlowParameter(
                flowId,
                KEY_FETCHING_TIME,
                System.currentTimeMillis().toString()
            )

        // Keys and values are stored as strings, e.g. a feature entry with value 3 is saved as
        // "3".
        val variables2: ArrayList<FlowKeyValue3> = variables.features.mapTo(ArrayList()) { entry ->
            FlowKeyValue3(flowId, entry.key.toString(), entry.value.toString())
        }
        // The cast throws ClassCastException for any variant that is not a Long; fetch(cfg) then
        // returns Failure.
        val variables3: FlowVariants2 = FlowVariants2(flowId, variables.variants.map { it as Long })

        remoteConfigDao.flushSession(variables1, variables2, variables3)
        return MARemoteConfigResult.Success()
    }

    override suspend fun fetch(cfg: MARemoteConfigCfg): MARemoteConfigResult =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                val fetchTime: FlowParameter? =
                    remoteConfigDao.processEvent(flowId, KEY_FETCHING_TIME)
                val fetchTimeMillis = fetchTime?.value?.toLongOrNull()
                // Example: interval 60000, stored time 1000000, now 1030000 gives 30000 < 60000,
                // so Throttle. A missing or unparseable stored time lets the fetch proceed.
                if (fetchTimeMillis != null && System.currentTimeMillis() - fetchTimeMillis < cfg.remoteConfigFetchInterval) {
                    return@withContext MARemoteConfigResult.Throttle()
                }
                return@withContext fetchAndStore()
            } catch (e: Throwable) {
                return@withContext MARemoteConfigResult.Failure(e)
            }
        }

    override suspend fun activate(): MARemoteConfigResult =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                val fetchTime: FlowParameter? =
                    remoteConfigDao.processEvent(flowId, KEY_FETCHING_TIME)
                val fetchTimeMillis = fetchTime?.value?.toLongOrNull()

                val activationTime: FlowParameter? =
                    remoteConfigDao.processEvent(flowId, KEY_ACTIVATION_TIME)
                val activationTimeMillis = activationTime?.value?.toLongOrNull()

                // Activation only makes sense for a fetch newer than the last activation.
                when {
                    // Example: fetch 5000 and activation 6000 give Throttle; both 5000 give
                    // Failure; fetch 7000 or no activation yet writes the activation time.
                    fetchTimeMillis == null -> MARemoteConfigResult.Failure(IllegalStateException("Config isn't fetched"))
                    activationTimeMillis != null && fetchTimeMillis < activationTimeMillis -> MARemoteConfigResult.Throttle()
                    activationTimeMillis != null && fetchTimeMillis <= activationTimeMillis -> MARemoteConfigResult.Failure(IllegalStateException("Unknown state"))
                    else -> {
                        // Activation copies the fetched config and variants to the active ones and writes the current time under the activation key.
                        remoteConfigDao.saveMetaData(flowId, FlowParameter(
                            flowId,
                            KEY_ACTIVATION_TIME,
                            System.currentTimeMillis().toString()
                        )
                        )
                        MARemoteConfigResult.Success()
                    }
                }
            } catch (e: Throwable) {
                MARemoteConfigResult.Failure(e)
            }
        }

    /**
     * This overload stores caller-supplied pairs tagged with flowId and touches neither timestamp,
     * so it is never throttled.
     */
    override suspend fun fetch(map: Map<String, String>): MARemoteConfigResult =
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                // An empty map still reports Success unless markSent throws.
                val variables1: List<FlowKeyValue2> = map.map { entry ->
                    FlowKeyValue2(flowId, entry.key, entry.value)
                }
                remoteConfigDao.markSent(variables1)
                MARemoteConfigResult.Success()
            } catch (e: Throwable) {
                MARemoteConfigResult.Failure(e)
            }
        }

    private companion object {
        const val KEY_DEFAULT: String = "default"
        const val KEY_FETCHING_TIME: String = "fetchingTime"
        const val KEY_ACTIVATION_TIME: String = "activationTime"
    }
}
