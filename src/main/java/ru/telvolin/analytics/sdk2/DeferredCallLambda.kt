package ru.telvolin.analytics.sdk2

internal class DeferredCallLambda(
    private val source: ErrorEventDaoImpl,
    private val request: ErrorEventEntity,
    private val limit: Int
) : suspend () -> Any? {

    /**
     * Runs retryEvent with the captured source, request and limit, and returns its result
     * unchanged.
     */
    override suspend fun invoke(): Any? = source.retryEvent(
        request, limit
    )
}
