package ru.telvolin.analytics.sdk2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.location.Location
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase
import ru.telvolin.analytics.sdk2.publicapi.api.MtsAnalyticsApi
import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk2.publicapi.event.Event
import ru.telvolin.analytics.sdk2.publicapi.performance.MTPerformance
import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfig

/**
 * DI root of the analytics SDK, one per flowId (built by [ru.telvolin.analytics.sdk2.publicapi.MTSAnalytics]).
 *
 * Only the core event path is wired here: a tracked [Event] is mapped by [EventPayloadMapper] into an [InternalEvent],
 * kept in the SDK's Room database ([AnalyticsDatabase], table common_events, through [EventCacheRepository]) and
 * then the stored events are turned into the protobuf [ru.telvolin.analytics.sdk2.proto.ListMessageRequest] by the
 * SDK's proto mapper and posted to the metric API with the flowId query parameter; what the intake does not take
 * stays stored for the next send. Each event is counted in the current session ([SessionManager]: a new session when
 * there is none or the active/background window of the config ran out; [AppVisibilityTracker] reports the app going
 * to the background). The SDK's batching emitters, remote config, performance traces, deep links, install referrers
 * and device fingerprint are not built (their classes disagree with each other and miss their own types), so those
 * parts of the API are unavailable.
 */
internal class ServiceContainer(
    val context: Context,
    val config: MtsAnalyticsConfig,
    val launchId: String,
    val isMain: Boolean,
) {
    val dispatchers: DispatcherProvider = DefaultDispatcherProvider()

    /** Plain client: follows the system proxy and trust store. */
    val client: OkHttpClient by lazy { OkHttpClient() }

    val database: Lazy<AnalyticsDatabase> = lazy { AnalyticsDatabaseFactory(this, config, useFlowId = true).invoke() }

    val eventCacheRepository: AnalyticsDao by lazy {
        EventCacheRepository(database.value.profileDao(), database.value.metricDao())
    }

    val lazyApi: Lazy<MtsAnalyticsApi> = lazy { CoreAnalyticsApi(this) }

    /** Sessions: each event is counted in the current one; a new one starts after the idle window. */
    val sessionManager: SessionManager by lazy {
        SessionManager(ElapsedClock(), { (lazyApi.value as CoreAnalyticsApi).currentConfig }, database.value.tokenDao())
            .also { AppVisibilityTracker(it, dispatchers).register(context) }
    }

    fun configHandler(): ConfigApplier = lazyApi.value as ConfigApplier

    /** The SDK's pinned network stack (certificates of [CertificateMap]); the event path above does not use it. */
    val trustManager: Lazy<CertTrustManager> = lazy { CertTrustManager(context, CertificateMap()) }
    val sslSocketFactory: Lazy<javax.net.ssl.SSLSocketFactory> = lazy(TlsSocketFactoryProvider(this))
    val interceptor: Lazy<VendorHostInterceptor> = lazy(HttpClientProvider(this))
    val eventRepository: Lazy<EventRepository> = lazy { database.value.eventDao() }
    val networkBackedRepository: Lazy<NetworkBackedRepository> = lazy { NetworkBackedRepository(HttpClientFactory(this).invoke()) }
    val errorCacheRepository: EventCacheContract by lazy { ErrorCacheRepositoryImpl(database.value.settingsDao(), CrashFileStore(context, TimeProvider())) }
    val ecommerceEventCache: Lazy<EcommerceEventCache> = lazy { ComponentFactoryLambda(this).invoke() as EcommerceEventCache }

    /** The SDK's configuration built from [config]; [configManagerLazy] and [sharedPrefsStore] are built on first use. */
    val configuration: Configuration2 get() = config.toSdkConfig()
    val configManagerLazy: Lazy<ConfigManager> = lazy { ConfigManagerFactory(this).invoke() as ConfigManager }
    val sharedPrefsStore: Lazy<SharedPrefsStore> = lazy { SharedPrefsStore(context) }
    /** The SDK's build and device settings (DeviceInfo). */
    val sdkSettings: Lazy<SdkSettings> = lazy { DeviceInfo() }
    /** App start metrics (uptime clock, config from [configManagerLazy]); built on first use. */
    val appStartupTrackerLazy: Lazy<AppStartupTracker> = lazy { AppStartupTracker(context, UptimeClockFactory(), configManagerLazy.value) }

    companion object {
        /** The metric API of the SDK's fixed configuration (ConfigMapperKt). */
        const val METRIC_API_URL = "https://api.metrics.example/metric-api/api/message/protobuf/mobile/v1"

        /** Most stored events sent in one request. */
        const val SEND_BATCH = 100

        fun databaseName(suffix: String): String = "telvolin_analytics_$suffix.db"
    }
}

/**
 * The event part of [MtsAnalyticsApi]: each tracked event is stored, then the stored events are sent, on the io
 * dispatcher. Events stored earlier (a refused upload, an earlier run) go with the next send.
 */
internal class CoreAnalyticsApi(private val container: ServiceContainer) : MtsAnalyticsApi, ConfigApplier {

    @Volatile
    private var config: MtsAnalyticsConfig = container.config

    val currentConfig: MtsAnalyticsConfig get() = config

    private val sending = Mutex()

    init {
        CoroutineScopes.create(container.dispatchers.ioDispatcher).launch {
            // clearAll drops no event: it puts those an earlier run left marked as sending back in the queue
            sending.withLock { container.eventCacheRepository.clearAll() }
            sendStored()
        }
    }

    override val sdkVersionName: String get() = unavailable("sdk build config")
    override val sdkVersionCode: Int get() = unavailable("sdk build config")
    override val remoteConfig: MARemoteConfig get() = unavailable("remote config")
    override val performance: MTPerformance get() = unavailable("performance")
    override val installReferrerFlow: Flow<Map<String, String>> = emptyFlow()

    override fun apply(mtsAnalyticsConfig: MtsAnalyticsConfig) = updateConfig(mtsAnalyticsConfig)

    override fun updateConfig(config: MtsAnalyticsConfig) {
        this.config = config
        Logger.setLogLevel(config.logLevel)
        config.loggerDelegate?.let { Logger.setDelegate(it) }
    }

    override fun setLocation(location: Location) = Unit

    override fun setLocation(latitude: Double?, longitude: Double?) = Unit

    override fun track(uri: Uri, params: Map<String, *>?) = Logger.w("MA_TRACKER", "analytics SDK: deep link events not built: $uri")

    override fun track(eventName: String) = track(Event.CustomEvent(eventName))

    override fun track(eventName: String, params: Map<String, *>) =
        track(Event.CustomEvent(eventName, eventParams = params.mapKeys { it.key }))

    override fun track(eventName: String, key: String, value: Any?) =
        track(Event.CustomEvent(eventName, eventParams = mapOf(key to value)))

    override fun track(eventName: String, vararg params: Pair<String, *>) =
        track(Event.CustomEvent(eventName, eventParams = mapOf(*params)))

    override fun track(event: Event) {
        val payload = EventPayloadMapper.toPayload(event, ShrinkerConfig())
        CoroutineScopes.create(container.dispatchers.ioDispatcher).launch {
            // the event is counted in the current session (a new one when there is none or the last one expired)
            val session = container.sessionManager.setActiveAndNotify(forEvent = true, system = false)
            val internal = if (session == null) payload else payload.copy(
                meta = payload.meta.copy(
                    session = SessionData(
                        session.sessionId,
                        session.eventIndexInSession,
                        session.sessionActivationsCount,
                        session.sessionCountForDevice.toInt(),
                    )
                )
            )
            container.eventCacheRepository.insertEvent(EmitterEvent(internal), config.eventStorageLimit)
            sendStored()
        }
    }

    /** Sends the stored events oldest first; a batch the intake does not take goes back to the store. */
    private suspend fun sendStored() = sending.withLock {
        // Without network traffic enabled the SDK sends nothing.
        if (!config.networkTrafficEnabled) return@withLock
        val store = container.eventCacheRepository
        while (true) {
            val events = store.findById(ServiceContainer.SEND_BATCH)
            if (events.isEmpty()) return@withLock
            if (send(events)) {
                store.deleteByIds(events.map { it.eventId })
            } else {
                store.updateEvents(events)
                return@withLock
            }
        }
    }

    private fun send(events: List<EmitterEvent>): Boolean {
        val body = events.toListMessageRequest().toByteArray()
        val url = Uri.parse(ServiceContainer.METRIC_API_URL).buildUpon()
            .appendQueryParameter("flowId", config.flowId).build().toString()
        val request = Request.Builder().url(url)
            .addHeader("Content-Type", "application/x-protobuf")
            .post(body.toRequestBody())
            .build()
        return runCatching { container.client.newCall(request).execute().use { it.code } }
            .onSuccess { Logger.v("MA_NETWORK", "Status send data:$it") }
            .onFailure { Logger.e("MA_NETWORK", "Send data failed", it) }
            .getOrNull() in 200..299
    }

    override fun resolveLink(url: Uri, callback: (DeepLinkResult) -> Unit) =
        callback(DeepLinkResult.Error(unavailableError("deep links")))

    override suspend fun resolveLink(url: Uri): DeepLinkResult = DeepLinkResult.Error(unavailableError("deep links"))

    override fun getWebSessionQueryItemBlocking(url: String): String = unavailable("web sessions")

    override suspend fun getWebSessionQueryItemAsync(url: String): String = unavailable("web sessions")

    private fun unavailableError(part: String) = UnsupportedOperationException("analytics SDK: $part not built")

    private fun unavailable(part: String): Nothing = throw unavailableError(part)
}

/**
 * Tells the [SessionManager] when the app goes to the background (its last started activity stops) and comes back;
 * the background time counts towards the session's idle window.
 */
internal class AppVisibilityTracker(
    private val sessions: WorkStateController,
    private val dispatchers: DispatcherProvider,
) : Application.ActivityLifecycleCallbacks {
    private var started = 0

    fun register(context: Context) {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    private fun setActive(active: Boolean) {
        CoroutineScopes.create(dispatchers.ioDispatcher).launch { sessions.setActive(active) }
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ <= 0) setActive(true)
    }

    override fun onActivityStopped(activity: Activity) {
        started = (started - 1).coerceAtLeast(0)
        if (started == 0) setActive(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
