package ru.telvolin.analytics.sdk2

class DeferredCallLambda(
    private val source: ErrorEventDaoImpl,
    private val request: ErrorEventEntity,
    private val limit: Int
) : suspend () -> Any? {

    /**
     * Runs retryEach with the captured source, request and limit, and returns its result
     * unchanged.
     */
    override suspend fun invoke(): Any? = EventStore.EventStoreDefaults.retryEach(
        source, request, limit
    )
}
