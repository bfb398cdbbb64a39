/*
 * Routes analytics input to two shared flows: the public track calls wrap their arguments into
 * Event objects and emit them on publicEvents, while install, crash, fingerprint, heartbeat and
 * internal-error events are built by systemEventFactory and emitted on systemEvents. Construction
 * starts three long-lived collector coroutines, each of which receives this tracker. start() must
 * run once the app is up: it resolves the install status, prepares the session, flips
 * processingFlag, replays pendingEvents and emits the startup events. processingFlag and
 * pendingEvents are shared with other components through their internal visibility.
 */
package ru.telvolin.analytics.sdk2

import android.net.Uri
import android.util.Log
import java.util.Stack
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult
import ru.telvolin.analytics.sdk2.publicapi.event.Event
import ru.telvolin.analytics.sdk2.tracker.converter.PublicSystemEventWrapper

/**
 * Implements SdkApi; most dependencies are internal so that the collector classes started in init
 * can reach them through the tracker reference.
 */
internal class EventTracker(
    internal val dispatchers: DispatcherProvider,
    private val configProvider: SessionStore,
    internal val emitterController: EventHandler,
    internal val sessionController: WebSessionProvider,
    internal val systemEventFactory: ProcessorFactory,
    internal val preCacheShrinker: EventMapper,
    internal val preCacheEnricher: Processor,
    private val autoDataRepositoryCache: AnalyticsConfigRepository,
    internal val crashesRepository: CrashesRepository,
    internal val cookieMatcher: SuspendAction,
    private val latencyReporter: EventCounter,
    private val linkManager: DeepLinkResolver,
    internal val threadsStatesDumper: ThreadInfoProvider,
    private val appLifecycle: EnabledStateHolder,
) : SdkApi {

    companion object {
        private const val TAG = "MA_TRACKER"
    }

    /**
     * Stays false until start() switches it to true, immediately before the pending stack is
     * drained.
     */
    internal val processingFlag = MutableStateFlow(false)
    /**
     * A LIFO stack, so flushPendingEvents reverses the popped order to emit the oldest event
     * first.
     */
    internal val pendingEvents = Stack<InternalEvent>() // до процессинга = событие в очереди
    internal var sessionState: AnrWatchdog? = null

    internal var scopeJob: Job? = null

    /** The app's foreground state, as the lifecycle holder reports it. */
    internal val isAppVisible: StateFlow<Boolean> get() = appLifecycle.enabledFlow

    /**
     * Bridges calls that arrive from another process, logged under MA_IPC, into the normal
     * tracking paths and tags each payload with ma_process_name.
     */
    val eventsListener = object : EventSender {
        override fun sendUri(processName: String, url: Uri) {
            Logger.v("MA_IPC", "From service shortLink url:$url")
            trackShortLink(url.toString(), hashMapOf("ma_process_name" to processName))
        }

        override fun sendUriWithParams(processName: String, uri: Uri, params: HashMap<String, Any?>) {
            Logger.v("MA_IPC", "From service deeplink uri:$uri")
            // Writes into the caller's map in place, so the caller sees the added key.
            params["ma_process_name"] = processName
            track(uri, params)
        }

        override fun sendEvent(processName: String, eventName: String, key: String?, value: HashMap<String, Any?>?) {
            Logger.v("MA_IPC", "From service eventName:$eventName")
            // With a null value map the process name is not attached and the event carries null
            // params; a null key becomes an empty string.
            value?.set("ma_process_name", processName)
            track(Event.CustomEvent(eventName, key ?: "", value))
        }

        override fun sendEventWithParams(processName: String, eventName: String, params: HashMap<String, Any?>?) {
            Logger.v("MA_IPC", "From service eventName:$eventName")
            params?.set("ma_process_name", processName)
            // A null params map becomes an empty map, so the process name is lost in that case as
            // well.
            track(eventName, params.orEmpty())
        }
    }

    /**
     * Both flows use the default SharedFlow settings, with no replay and no buffer, so anything
     * emitted while no collector is subscribed is dropped.
     */
    val systemEvents = MutableSharedFlow<InternalEvent>()
    internal val publicEvents = MutableSharedFlow<Event>()

    init {
        Log.v(TAG, "Init")
        // Each collector gets its own scope with a SupervisorJob, so a failure in one does not
        // cancel the others; the scopes are not stored and nothing here cancels them.
        CoroutineScope(SupervisorJob() + dispatchers.getIoDispatcher()).launch {
            EventCollectorJob(this, this@EventTracker).run()
        }
        CoroutineScope(SupervisorJob() + dispatchers.getIoDispatcher()).launch(block = SidCollectLambda(this))
        CoroutineScope(SupervisorJob() + dispatchers.getIoDispatcher()).launch {
            CookieMatchObserver(this@EventTracker).observe()
        }
        Log.v(TAG, "Init complete")
    }

    /**
     * Fire-and-forget: every call launches a separate IO coroutine, so the caller never suspends
     * even when the emit has to wait for collectors.
     */
    private fun emitEvent(event: Event) {
        CoroutineScopes.create(dispatchers.getIoDispatcher()).launch {
            publicEvents.emit(event)
        }
    }

    override fun trackUiMetrics(uiMetrics: UiMetrics) {
        Logger.d("MA_PERFORMANCE", "on performance trackUIMetric: $uiMetrics")
        emitEvent(PublicSystemEventWrapper.Performance.FrameMetrics(uiMetrics))
    }

    override fun attachEventsListener(handler: ErrorHandler) {
        handler.eventSender = eventsListener
    }

    private fun trackShortLink(shortUrl: String, params: Map<String, Any?>?) {
        Logger.d(TAG, "On shortLink:$shortUrl")
        val event = PublicSystemEventWrapper.ShortLink(shortUrl, params)
        emitEvent(event)
    }

    override fun trackInternalError(throwable: Throwable) {
        // The handler logs failures from the factory or from the emit, so a broken error report is
        // never rethrown to the caller.
        CoroutineScopes.create(dispatchers.getIoDispatcher()).launch(
            CoroutineExceptionHandler { _, exception ->
                Logger.e(TAG, "Error on trackInternalError", exception)
            }
        ) {
            systemEventFactory.create(
                AnalyticsEvent.ThrowableEvent(
                    throwable = throwable
                )
            ).also { Logger.v(TAG, "Send internal error:${throwable.message}") }.let { systemEvents.emit(it) }
        }
    }

    /**
     * Both resolveLink overloads first record the link as a ShortLink event with null params, then
     * hand resolution to linkManager.
     */
    override suspend fun resolveLink(uri: Uri): DeepLinkResult {
        trackShortLink(uri.toString(), null)
        return linkManager.resolveLink(uri)
    }

    override fun resolveLink(url: Uri, block: (DeepLinkResult) -> Unit) {
        trackShortLink(url.toString(), null)
        linkManager.resolveLink(url, block)
    }

    override fun trackPerformanceTracer(traceName: String, duration: Long) {
        Logger.d("MA_TRACKER", "On performance traceName:$traceName")
        val event = PublicSystemEventWrapper.Performance.Tracer(traceName, duration)
        emitEvent(event)
    }

    override fun trackHttpMetric(httpMetric: MTHttpMetric) {
        Logger.d("MA_PERFORMANCE", "on performance trackHttpMetric: $httpMetric")
        emitEvent(
            PublicSystemEventWrapper.Performance.Http(
                metrics = httpMetric.metrics
            )
        )
    }

    override fun track(eventName: String) {
        Logger.d(TAG, "On eventName:$eventName")
        val event = Event.CustomEvent(eventName)
        emitEvent(event)
    }

    override fun track(eventName: String, vararg pair: Pair<String, Any?>) {
        Logger.d(TAG, "On eventName:$eventName, pairs:$pair")
        // mapOf keeps the last value for a repeated key, so track("x", "a" to 1, "a" to 2) sends
        // {a=2}.
        val event = Event.CustomEvent(eventName, eventParams = mapOf(*pair))
        emitEvent(event)
    }

    override fun track(eventName: String, map: Map<String, Any?>) {
        Logger.d(TAG, "On eventName:$eventName, map:$map")
        val event = Event.CustomEvent(eventName, eventParams = map)
        emitEvent(event)
    }

    override fun track(eventName: String, key: String, value: Any?) {
        Logger.d(TAG, "On eventName:$eventName, key:$key, value:$value")
        val event = Event.CustomEvent(eventName, eventParams = mapOf(key to value))
        emitEvent(event)
    }

    override fun track(event: Event) {
        Logger.d(TAG, "On event:${event.javaClass.simpleName}")
        emitEvent(event)
    }

    override fun track(uri: Uri, map: Map<String, Any?>?) {
        Logger.d(TAG, "On deeplink uri:$uri, map:$map")
        val event = PublicSystemEventWrapper.DeepLink.create(uri, map)
        // DeepLink.create may return null, in which case nothing is emitted.
        if (event != null) emitEvent(event)
    }

    override fun start() {
        CoroutineScopes.create(dispatchers.getIoDispatcher()).launch {
            Logger.v(TAG, "Start get installs")
            // The install status is read before the session step, and its branch runs only after
            // the queued events have been replayed.
            val referrerStatus = autoDataRepositoryCache.timeSource.getInstallStatus()
            Logger.v(TAG, "Start recreate session")
            sessionController.awaitWebSession(false, true)
            // Compare-and-set against the value just read succeeds unless another thread changed
            // the flag in between, in which case the loop retries; either way the flag ends true
            // and the flush runs once per start call.
            while (true) {
                val value = processingFlag.value
                if (processingFlag.compareAndSet(expect = value, update = true)) {
                    Logger.v(TAG, "Start process stack")
                    flushPendingEvents()
                    break
                }
            }
            Logger.v(TAG, "Start handle installs")
            // Only NEW_INSTALLATION and REACTIVATION produce an event; every other status emits
            // nothing.
            when (referrerStatus) {
                InstallState.NEW_INSTALLATION -> emitInstallationEvent()
                InstallState.REACTIVATION -> emitReactivationEvent()
                else -> Unit
            }
            Logger.v(TAG, "Try send App start")
            // The app-start metric depends on the config read at this moment, not on later config
            // changes.
            if (configProvider.getConfig().performance.appStartMetricEnabled) {
                Logger.d(TAG, "On app start")
                emitEvent(PublicSystemEventWrapper.Performance.AppStart)
            }
            Logger.v(TAG, "Try send crashes")
            emitCrashEvents()
            Logger.v(TAG, "Start ANR subscription")
            // The subscription scope has no SupervisorJob and is not stored, so a second start()
            // call adds a second subscription.
            configProvider.configFlow
                .map{
                    it.anrCfg
                }
                .onEach {
                    // Each config emission enables or disables the watchdog; at most one runs.
                    toggleAnrWatchdog(it)
                }
                .launchIn(CoroutineScope(dispatchers.getIoDispatcher()))
            Logger.v(TAG, "Start complete")
        }
    }

    /**
     * Pops exactly as many items as the stack held when the flush began; anything pushed during
     * the flush stays queued. runCatching turns a pop on an already-empty stack into null instead
     * of throwing. Example: pushes A, B, C pop as C, B, A and are emitted as A, B, C.
     */
    internal suspend fun flushPendingEvents() {
        Logger.v(TAG, "Init stack size:${pendingEvents.size}")
        val reList = ArrayList<InternalEvent>()
        repeat(pendingEvents.size) {
            val message = runCatching {
                pendingEvents.pop()
            }.getOrNull()
            if (message != null) {
                reList.add(message)
            }
        }
        if (reList.isEmpty()) return
        reList.asReversed()
            .forEach {
                systemEvents.emit(it)
            }
    }

    /**
     * With withRetry, a single configured delay is scheduled with a null action before the test
     * runs.
     */
    internal suspend fun emitFpTestEvent(withRetry: Boolean) {
        if (withRetry) {
            listOf(configProvider.getConfig().logFpEventDelay)
                .let { DelayedActionScheduler.scheduleDelayedActions(it, null) }
        }

        // The cast throws ClassCastException if the repository returns anything other than
        // FpTests, and the event is then neither emitted nor counted.
        val fpTests = autoDataRepositoryCache.fetchFingerprintTest() as FpTests

        systemEventFactory
            .create(
                AnalyticsEvent.FpTestsEvent(
                    fpTests = fpTests
                )
            )
            .also { Logger.v(TAG, "On fpTestEvent:$it") }
            .let { systemEvents.emit(it) }

        Logger.v(TAG, "On report fp latency")
        latencyReporter.countEvents()

        // Heartbeats are scheduled only after the fingerprint event has been emitted and counted,
        // and only when the heartbeat config is enabled.
        val heartBeatCfg = configProvider.getConfig().heartBeatCfg
        if (!heartBeatCfg.heartBeatEnabled) return
        heartBeatCfg.eventDelayRegression.let {
            DelayedActionScheduler.scheduleDelayedActions(
                delaysInMillis = it,
                action = { emitHbEvent() },
            )
        }
    }

    /**
     * Wraps the installation data as an ErrorsEvent; emitReactivationEvent below reads the same
     * data but wraps it as a BatchEvent.
     */
    private suspend fun emitInstallationEvent() =
        autoDataRepositoryCache.fetchInstallation()
            .let { AnalyticsEvent.ErrorsEvent(errors = it) }
            .let { systemEventFactory.create(it) }
            .also { Logger.d(TAG, "On installationEvent:$it") }
            .let { systemEvents.emit(it) }

    private suspend fun emitReactivationEvent() =
        autoDataRepositoryCache.fetchInstallation()
            .let { AnalyticsEvent.BatchEvent(batch = it) }
            .let { systemEventFactory.create(it) }
            .also { Logger.d(TAG, "On reactivationEvent:$it") }
            .let { systemEvents.emit(it) }

    private suspend fun emitCrashEvents() {
        // Skipped entirely when crash reporting is disabled; a null list from the repository also
        // emits nothing.
        if (!configProvider.getConfig().crashReportingEnabled) return
        @Suppress("UNCHECKED_CAST")
        val crashes = crashesRepository.getEventsToSend() as List<InternalEvent>?
        Logger.v(TAG, "Crashes size:${crashes?.size}")
        // Crash events are emitted as they are, without passing through systemEventFactory.
        crashes?.forEach {
            Logger.d(TAG, "On crash Event:$it")
            systemEvents.emit(it)
        }
    }

    /**
     * A heartbeat is the factory's event built from EmptyEvent, with no payload of its own.
     */
    suspend fun emitHbEvent() {
        systemEventFactory.create(AnalyticsEvent.EmptyEvent)
            .also { Logger.v(TAG, "On hbEvent:$it") }
            .let { systemEvents.emit(it) }
    }

    /**
     * Wraps the given name in a UrlEvent and emits it on systemEvents like the other factory-built
     * events.
     */
    private suspend fun processCrossPlatformEvent(name: String) {
        systemEventFactory
            .create(
                AnalyticsEvent.UrlEvent(name)
            )
            .also { Logger.d(TAG, "On crossPlatformEvent:$it") }
            .let { systemEvents.emit(it) }
    }
}
