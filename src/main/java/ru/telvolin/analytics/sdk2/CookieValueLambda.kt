/*
 * Builds the _ma cookie from the session id and the current time, both supplied by the
 * WebSessionManager.
 */
package ru.telvolin.analytics.sdk2

/**
 * Собирает значение cookie вида _ma=<sessionId>.<текущее время>.
 */
internal class CookieValueLambda(
    private val provider: WebSessionManager
) {

    suspend operator fun invoke(): String {
        val repository = provider.sessionRepository
        // If no session comes back, string concatenation puts the text null into the value.
        val sId = repository.setActiveAndNotify(false, true)?.sessionId
        return "_ma=" + sId + "." +
                provider.systemCurrentTimeSource.currentTime()
    }

}
