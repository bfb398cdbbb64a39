package ru.telvolin.analytics.sdk2

/**
 * Runs [FlowConfigDao.flushSessionEvents] for the given key and request.
 */
class SendOperationLambda(private val handler: FlowConfigDao, private val key: String, private val request: FlowParameter) {
    /**
     * Suspends until flushSessionEvents returns, and its exceptions reach the caller.
     */
    suspend operator fun invoke() {
        handler.flushSessionEvents(key, request)
    }
}
