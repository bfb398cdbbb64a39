package ru.telvolin.analytics.sdk2

/**
 * Suspend block that runs [EventSource.EventSourceHelpers.send] for the given arguments and returns its result.
 */
internal fun sendBatch(client: EcommerceEventDao, batch: EcommerceEventEntity, attempt: Int): suspend () -> Any? = {
    EventSource.EventSourceHelpers.send(client, batch, attempt)
}
