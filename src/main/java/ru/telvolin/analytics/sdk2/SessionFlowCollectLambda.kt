package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import ru.telvolin.analytics.sdk2.logger.Logger

internal class SessionFlowCollectLambda(
    private val sessionState: WebSessionManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the scope is cancelled. Each new session's id goes to both flows, state before
        // event.
        sessionState.sessionRepository.events.filterNotNull().collect { session ->
            Logger.v("MA_SESSION", "On new session:$session")
            sessionState.sessionStateFlow.emit(session.sessionId)
            sessionState.sessionEventFlow.emit(session.sessionId)
        }
    }
}
