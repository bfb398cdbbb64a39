package ru.telvolin.analytics.sdk2

/**
 * Runs [FlowConfigDao.saveMetaData] for the given key and request.
 */
internal class SendOperationLambda(private val handler: FlowConfigDao, private val key: String, private val request: FlowParameter) {
    /**
     * Suspends until saveMetaData returns, and its exceptions reach the caller.
     */
    suspend operator fun invoke() {
        handler.saveMetaData(key, request)
    }
}
