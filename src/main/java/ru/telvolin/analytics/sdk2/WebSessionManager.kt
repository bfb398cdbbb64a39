/*
 * Feeds URLs into a replaying shared flow and exposes three shared flows to subscribers. Two
 * background jobs are started on IO at construction. Value and session lookups are delegated to
 * the work-state controller. Async and blocking query-item calls both emit the URL and then run
 * CookieValueLambda on the IO dispatcher.
 */
package ru.telvolin.analytics.sdk2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk2.logger.Logger

internal class WebSessionManager(
    private val dispatchers: DispatcherProvider,
    val systemCurrentTimeSource: TimeProvider,
    val sessionRepository: WorkStateController,
    val lifecycle: EnabledStateHolder
) : WebSessionProvider {

    /**
     * Replay 1 with no extra buffer keeps only the latest string for new subscribers. While a slow
     * subscriber keeps that slot full, emit does not suspend and the new value is dropped.
     */
    val sessionStateFlow = MutableSharedFlow<String>(
        replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    private val sharedSessionStateFlow = sessionStateFlow.asSharedFlow()

    val sessionEventFlow = MutableSharedFlow<String>(
        replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    private val sharedSessionEventFlow = sessionEventFlow.asSharedFlow()

    private val webQueryItemFlow = MutableSharedFlow<String>(
        replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    private val sharedWebQueryItemFlow = webQueryItemFlow.asSharedFlow()

    init {
        Log.v("MA_SESSION", "Init")
        // Each job gets its own scope with a SupervisorJob, so a failure in one job does not
        // cancel the other.
        CoroutineScope(SupervisorJob() + dispatchers.getIoDispatcher()).launch(
            block = SessionFlowCollectLambda(this)
        )
        CoroutineScope(SupervisorJob() + dispatchers.getIoDispatcher()).launch(
            block = { LifecycleSessionJob(this@WebSessionManager).run() }
        )
        Log.v("MA_SESSION", "Init complete")
    }

    override fun findQueryItemIndex(sessionId: String, deeplinkRoute: String): Int? =
        sessionRepository.resolveValue(sessionId, deeplinkRoute)

    override suspend fun awaitWebSession(isActive: Boolean, shouldNotify: Boolean): Session? =
        sessionRepository.setActiveAndNotify(isActive, shouldNotify)

    /**
     * The names differ from the sources: the state getter returns the URL flow, the error getter
     * sessionEventFlow, and the update getter sessionStateFlow.
     */
    override fun getSessionStateFlow(): SharedFlow<String> = sharedWebQueryItemFlow

    override fun getSessionErrorFlow(): SharedFlow<String> = sharedSessionEventFlow

    override fun getSessionUpdateFlow(): SharedFlow<String> = sharedSessionStateFlow

    override suspend fun getWebSessionQueryItemAsync(url: String): String? {
        Logger.d("MA_SESSION", "Web query item async url:${url}")
        // The URL is emitted before CookieValueLambda starts.
        webQueryItemFlow.emit(url)
        return withContext(dispatchers.getIoDispatcher()) { CookieValueLambda(this@WebSessionManager)() }
    }

    @Throws(InterruptedException::class)
    override fun getWebSessionQueryItemBlocking(url: String): String? {
        Logger.d("MA_SESSION", "Web query item blocking url:${url}")

        // The emit runs in a separately launched coroutine, so unlike the async variant it is not
        // ordered before CookieValueLambda starts.
        CoroutineScopes.create(dispatchers.getIoDispatcher()).launch {
            webQueryItemFlow.emit(url)
        }
        // Parks the calling thread until CookieValueLambda finishes on the IO dispatcher.
        return runBlocking {
            withContext(dispatchers.getIoDispatcher()) { CookieValueLambda(this@WebSessionManager)() }
        }
    }
}
