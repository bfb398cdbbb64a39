/*
 * Singleton analytics entry point that queues user-journey events in a shared flow and, once
 * initialised, adds account, language, type and version parameters to each before passing it to a
 * tracker. init builds the tracker, starts its session, watches login changes to refresh the auth
 * token, and launches a collector over the event flow on an IO scope. send only emits into the
 * flow, so events sent before init wait in the replay cache until the collector starts. State
 * changes from Uninitialized to Initialized once, and is then copied to clear the page-id flag.
 */
package ru.torbetra.analytics.impl.userway

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.UserWayApi
import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig
import ru.torbetra.analytics.impl.userway.tracker.TutuTracker
import ru.torbetra.analytics.impl.userway.tracker.action.Insert
import ru.torbetra.analytics.impl.userway.tracker.action.Update
import ru.torbetra.analytics.impl.userway.utils.generator.PageGenerator
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.locale.LocaleService
import ru.torbetra.commontools.api.system.ProcessUtils.isMainProcess
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.network.api.auth.AuthService

object UserWayImpl : UserWayApi {

    /**
     * Holds everything event processing needs, so each dependency is read from one snapshot
     * instead of from separate nullable fields.
     */
    internal sealed interface State {
        data object Uninitialized : State
        data class Initialized(
            val tracker: TutuTracker,
            val sessionId: String,
            val shouldGeneratePageId: Boolean,
            val localeService: LocaleService,
            val application: Application,
            val authService: AuthService,
            val appInfoProvider: ApplicationInfoProvider,
            val paramsMapper: UserWayAnalyticParamMapper,
        ) : State
    }

    private const val LOG_TAG = "UserWayImpl"

    /**
     * Set by init and replaced by generatePageId when it clears shouldGeneratePageId.
     */
    private var state: State = State.Uninitialized

    override val isInitialized: Boolean
        get() = state is State.Initialized

    /**
     * Empty string until init succeeds.
     */
    override val sessionId: String
        get() = (state as? State.Initialized)?.sessionId.orEmpty()

    /**
     * With no collector, the last 30 events are kept and older ones are dropped. Once the
     * collector runs and the 30 slots are full, tryEmit returns false and send discards that
     * event.
     */
    internal val eventFlow =
        MutableSharedFlow<BaseUserWayEvent>(replay = 30, onBufferOverflow = BufferOverflow.SUSPEND)

    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the other.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun init(
        application: Application,
        localeService: LocaleService,
        config: TutuAnalyticConfig,
        authService: AuthService,
        appInfoProvider: ApplicationInfoProvider,
        authTokenProvider: () -> String,
    ) {
        try {
            // The lock together with the Uninitialized check means only the first call in the main
            // process initialises anything. Later calls, and calls from other processes, do
            // nothing.
            synchronized(this) {
                if (state is State.Uninitialized && application.isMainProcess) {
                    state = State.Initialized(
                        createTracker(application, config) { authTokenProvider() },
                        sessionId = config.sessionId,
                        shouldGeneratePageId = true,
                        localeService = localeService,
                        application = application,
                        authService = authService,
                        appInfoProvider = appInfoProvider,
                        paramsMapper = UserWayAnalyticParamMapper()
                    )
                    // State must be assigned before these launches, because both coroutines cast
                    // state to Initialized.
                    listenAuthTokenChanges(authService)
                    startEventsProcessing()
                }
            }
        } catch (e: Throwable) {
            // If tracker creation throws, state stays Uninitialized and a later init can try
            // again.
            Logger.logError(LOG_TAG, e)
        }
    }

    override fun send(event: BaseUserWayEvent) {
        eventFlow.tryEmit(event)
    }

    private fun createTracker(
        application: Application,
        config: TutuAnalyticConfig,
        authTokenRequestListener: TutuTracker.AuthTokenRequestListener,
    ): TutuTracker {
        return createTracker(
            TutuMetricaComponent.initAndGet(application),
            config,
            authTokenRequestListener
        ).also {
            // The session is started before state is published, so no event reaches a tracker that
            // has not started.
            it.startSession()
        }
    }

    private fun createTracker(
        component: TutuMetricaComponent,
        config: TutuAnalyticConfig,
        authTokenRequestListener: TutuTracker.AuthTokenRequestListener,
    ): TutuTracker {
        val pageIdRequestListener = TutuTracker.PageIdRequestListener {
            // A failed generation yields an empty page_id instead of an exception inside the
            // tracker.
            runCatching {
                PageGenerator.generatePageId()
            }.onFailure {
                Logger.logError("error generating page_id", it)
            }.getOrDefault("")
        }

        return component.trackerFactory.create(
            config, pageIdRequestListener, authTokenRequestListener
        )
    }

    private fun addParams(
        event: BaseUserWayEvent,
        initializedState: State.Initialized,
        accountId: String,
    ): BaseUserWayEvent {
        val systemLanguage = initializedState.localeService.systemLocale.toString()
        val appVersion = initializedState.appInfoProvider.applicationVersion
        // The when is exhaustive, so a new EventType will not compile until it is given a type
        // string.
        val eventType = when (event.eventType) {
            EventType.PAGE -> "page".analyticsParam
            EventType.ACTION -> "action".analyticsParam
            EventType.SPECIAL -> "special".analyticsParam
        }
        // The event is changed in place, and the same instance is returned.
        event.addParametersMap(
            mapOf(
                "account_id" to accountId.analyticsParam,
                "system_language" to systemLanguage.analyticsParam,
                "type" to eventType,
                "app_version" to appVersion.analyticsParam
            )
        )

        return event
    }

    private suspend fun enrichAndTrack(event: BaseUserWayEvent) {
        // This is only reached from the collector, which is started after state is set, so the
        // cast holds.
        val initializedState = state as State.Initialized
        // For a PAGE event the page context is refreshed first, so that event is tracked with its
        // own new page_id.
        if (event.eventType == EventType.PAGE) {
            generatePageId()
        }

        val accountId = initializedState.authService.getAccountIdOrEmpty()
        val updatedEvent = addParams(event, initializedState, accountId)

        // Each parameter value is converted to the tracker's representation, and the keys are
        // kept.
        val resultParams = updatedEvent.paramsMap.mapValues { (_, value) ->
            initializedState.paramsMapper.map(value)
        }

        initializedState.tracker.track(
            updatedEvent.eventName,
            resultParams
        )
    }

    /**
     * Запрашивает новый page_id и записывает его в контекст трекера
     */
    private fun generatePageId() = withInitializedState {
        val pageId = it.tracker.requestPageId()
        Logger.log("generatePageId; should generate?: ${it.shouldGeneratePageId}; new page_id: $pageId")
        // The first PAGE event inserts the metrica_context_page entry and clears the flag. Every
        // later one only updates page_id in that entry.
        if (it.shouldGeneratePageId) {
            state = it.copy(shouldGeneratePageId = false)
            it.tracker.transformContext(
                Insert("metrica_context_page", mapOf("page_id" to TutuMetricaParam.String(pageId)))
            )
        } else {
            it.tracker.transformContext(
                Update("metrica_context_page", "page_id", TutuMetricaParam.String(pageId))
            )
        }
    }

    private fun listenAuthTokenChanges(authService: AuthService) {
        coroutineScope.launch {
            // catch logs the error and then completes the flow, so token refreshes stop after any
            // error.
            authService.isLoginedFlowTutuId().catch {
                Logger.log("isLoginedFlowTutuId error", it)
            }.collect {
                Logger.log("TutuId token updated")
                (state as State.Initialized).tracker.updateAuthToken(authService.getTutuIdAccessTokenSync())
            }
        }
    }

    private fun startEventsProcessing() {
        coroutineScope.launch {
            // Events are processed one at a time in emission order. collect on a shared flow never
            // completes on its own.
            eventFlow.collect {
                enrichAndTrack(it)
            }
        }
    }

    private fun withInitializedState(action: (initializedState: State.Initialized) -> Unit) {
        // Throws ClassCastException if called before init.
        val initializedState = (state as State.Initialized)
        action(initializedState)
    }
}
