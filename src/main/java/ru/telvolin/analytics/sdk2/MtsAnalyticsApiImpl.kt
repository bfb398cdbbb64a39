/*
 * Implements the public analytics API by passing tracking and deep link calls to the SDK core and
 * web session queries to the session provider. apply first stores the converted config, then
 * starts the core. When an error handler thread was supplied, apply starts that thread once and
 * wires an ErrorHandler on its looper as both the shared messenger target and the core's events
 * listener. Location updates run in a coroutine on the IO dispatcher.
 */
package ru.telvolin.analytics.sdk2

import android.location.Location
import android.net.Uri
import android.os.HandlerThread
import android.os.Looper
import android.os.Messenger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.publicapi.api.MtsAnalyticsApi
import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk2.publicapi.event.Event
import ru.telvolin.analytics.sdk2.publicapi.performance.MTPerformance
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfig

internal open class MtsAnalyticsApiImpl(
    private val trackerController: SdkApi,
    private val sessionController: WebSessionProvider,
    private val manageableData: LocationSource,
    private val configProvider: SessionStore,
    private val dispatchers: DispatcherProvider,
    private val errorHandlerThread: HandlerThread?,
    installReferrerFlow: Flow<Map<String, String>>,
    override val remoteConfig: MARemoteConfig,
    override val performance: MTPerformance,
    libBuildConfig: SdkSettings
) : ConfigApplier, MtsAnalyticsApi {

    /**
     * Keeps apply from starting the error handler thread twice when it is called again, since
     * starting an already started Thread throws.
     */
    private val startedErrorHandler = AtomicBoolean(false)

    override val sdkVersionName: String = libBuildConfig.getSdkVersionName()
    override val sdkVersionCode: Int = libBuildConfig.getApiLevel()

    override val installReferrerFlow: Flow<Map<String, String>> = installReferrerFlow

    override fun track(eventName: String) {
        trackerController.track(eventName)
    }

    override fun track(eventName: String, key: String, value: Any?) {
        trackerController.track(eventName, key, value)
    }

    override fun track(eventName: String, vararg pair: Pair<String, *>) {
        trackerController.track(eventName, *pair)
    }

    override fun track(eventName: String, map: Map<String, *>) {
        trackerController.track(eventName, map)
    }

    override fun track(event: Event) {
        trackerController.track(event)
    }

    override fun track(uri: Uri, map: Map<String, *>?) {
        trackerController.track(uri, map)
    }

    override fun resolveLink(url: Uri, block: (DeepLinkResult) -> Unit) {
        trackerController.resolveLink(url, block)
    }

    override suspend fun resolveLink(uri: Uri): DeepLinkResult = trackerController.resolveLink(uri)

    @Throws(InterruptedException::class)
    override fun getWebSessionQueryItemBlocking(url: String): String {
        // A null result from the session provider becomes an empty string.
        return sessionController.getWebSessionQueryItemBlocking(url).orEmpty()
    }

    override suspend fun getWebSessionQueryItemAsync(url: String): String {
        return sessionController.getWebSessionQueryItemAsync(url).orEmpty()
    }

    /**
     * The config is stored before the core is started, and each later call creates a new handler
     * and replaces the shared messenger.
     */
    override fun apply(config: MtsAnalyticsConfig) {
        updateConfig(config)

        trackerController.start()
        errorHandlerThread?.let {
            if (startedErrorHandler.compareAndSet(false, true)) {
                it.start()
            }

            // Waits until the thread's looper is available
            val looper: Looper = it.looper ?: return

            // Reached only with a non-null looper, because a thread that is not alive yields null
            // and apply then returns without wiring a handler.
            val handler = ErrorHandler(looper)
            MessengerHolder.messenger =
                Messenger(handler)
            trackerController.attachEventsListener(handler)
        }
    }

    /**
     * The public config is converted with toSdkConfig before the session store receives it.
     */
    override fun updateConfig(config: MtsAnalyticsConfig) = configProvider.updateConfig(config.toSdkConfig())

    override fun setLocation(latitude: Double?, longitude: Double?) {
        // Returns without waiting, and the location is stored in a coroutine on the IO dispatcher.
        CoroutineScopes.create(dispatchers.ioDispatcher).launch {
            manageableData.setLocation(latitude, longitude)
        }
    }

    override fun setLocation(location: Location) {
        CoroutineScopes.create(dispatchers.ioDispatcher).launch {
            manageableData.setLocation(location)
        }
    }
}
