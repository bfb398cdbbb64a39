/*
 * Acts as a thin facade where each fetch is a single delegating call with no logic of its own.
 * Every value except the app start metric comes from timeSource, which is read anew on each call.
 * The four cached holders are public and volatile, and no method here reads or writes them. The
 * companion entry points let code without a coroutine start a fetch with a raw continuation and
 * handle either the immediate value or the later resume.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The SDK's automatically collected device and app data. Each fetch reads its value anew from the
 * device info source [timeSource]; the app start metric comes from [appStartDataSource]. The
 * cached* holders keep the last read of the values that their fetchers cache, stamped with
 * SystemClock.elapsedRealtime().
 */
@Suppress("TooManyFunctions")
class AnalyticsConfigRepository internal constructor(
    val context: Context,
    internal val timeSource: DeviceInfoCollector2,
    val appStartDataSource: SessionController,
) {
    /**
     * Volatile makes a holder that is replaced on one thread visible to readers on other threads
     * at once; the holder's own contents get no extra guarding from this.
     */
    @Volatile
    var cachedDebugMode: AutoDataCache<Boolean?> = AutoDataCache()

    @Volatile
    var cachedOptions: AutoDataCache<AppData> = AutoDataCache()

    @Volatile
    var cachedAppVersion: AutoDataCache<String> = AutoDataCache()

    @Volatile
    var cachedParams: AutoDataCache<AppStartMetric> = AutoDataCache()

    /**
     * A missing stored id becomes an empty string, so this never returns null even though it is
     * typed Any.
     */
    suspend fun fetchAppInstallationId(): Any = timeSource.getStoredAppId().orEmpty()

    suspend fun fetchAppSetId(): String? = timeSource.getAppSetId()

    /**
     * This is the only fetch served by appStartDataSource instead of timeSource.
     */
    suspend fun fetchAppStartMetric(): AppStartMetric? = appStartDataSource.session

    suspend fun fetchBatteryLevel(): Int? = timeSource.getBatteryLevel()

    suspend fun fetchBatteryPowerSaveMode(): Boolean? = timeSource.getPowerSaveMode()

    suspend fun fetchDeviceRooted(): Boolean = timeSource.isRooted()

    suspend fun fetchDeviceType(): String = timeSource.getDeviceType()

    suspend fun fetchDiskFree(): Float = timeSource.getFreeStorage()

    suspend fun fetchFingerprint(): Any? = timeSource.getFingerprintId()

    suspend fun fetchFingerprintTest(): Any? = timeSource.getFingerprintHash()

    suspend fun fetchGaid(): Any? = timeSource.getGaid()

    /**
     * The cast is unchecked, so a list with another element type passes here and fails only later,
     * when one of its elements is used as an Installation.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchInstallation(): List<Installation>? = timeSource.getInstallReferrer() as List<Installation>?

    suspend fun fetchIpV4(): Any? = timeSource.getLibraryInfo()

    suspend fun fetchIpV6(): Any? = timeSource.getDeviceInfo()

    suspend fun fetchIsCharging(): Boolean? = timeSource.getCharging()

    suspend fun fetchMFID(): String? = timeSource.getMfid()

    internal suspend fun fetchNetwork(): NetworkData? = timeSource.getDeviceIdentifier()

    suspend fun fetchObfuscation(): String? = timeSource.getIsObfuscated()

    internal suspend fun fetchOperatorData(): OperatorData? = timeSource.getOperatorInfo()

    suspend fun fetchOrientationScreen(): String = timeSource.getScreenOrientation()

    suspend fun fetchRamFree(): Float? = timeSource.getAvailableMemory()

    suspend fun fetchAllCurrentProcessorFrequencies(): String = timeSource.getCpuFrequencies()

    suspend fun fetchScreenData(): ScreenData? = timeSource.getScreenMetrics()

    suspend fun fetchThermalState(): String = timeSource.getThermalStatus()

    suspend fun fetchUserAgent(): String? = timeSource.getUserAgent()

    companion object {
        /**
         * The entry points below run a fetch with an explicit continuation, as a suspend call is
         * compiled: they return the value, or COROUTINE_SUSPENDED and later resume [continuation].
         */
        @Suppress("UNCHECKED_CAST")
        fun loadScale(repository: AnalyticsConfigRepository, continuation: Continuation<*>): Any? =
            repository::fetchDiskFree.startCoroutineUninterceptedOrReturn(continuation as Continuation<Float>)

        // This follows the same pattern for fetchIpV4, and the result is either
        // COROUTINE_SUSPENDED or the Any? value itself.
        @Suppress("UNCHECKED_CAST")
        fun loadToken2(repository: AnalyticsConfigRepository, continuation: Continuation<*>): Any? =
            repository::fetchIpV4.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

        // The result is either COROUTINE_SUSPENDED or a NetworkData?. Because the cast is
        // unchecked, a continuation expecting another type fails only when it is resumed.
        @Suppress("UNCHECKED_CAST")
        internal fun invokeFetchNetwork(repository: AnalyticsConfigRepository, continuation: Continuation<*>): Any? =
            repository::fetchNetwork.startCoroutineUninterceptedOrReturn(continuation as Continuation<NetworkData?>)
    }
}
