package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import ru.telvolin.analytics.sdk2.logger.Logger

internal class SessionFlowCollectLambda(
    private val sessionState: SessionStateManager,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // Runs until the scope is cancelled. A null session emits null to both flows, state before
        // event.
        sessionState.sessionRepository.sessionFlow().collect { session ->
            Logger.v("MA_SESSION", "On new session:$session")
            sessionState.sessionStateFlow.emit(session?.sessionId)
            sessionState.sessionEventFlow.emit(session?.sessionId)
        }
    }
}
