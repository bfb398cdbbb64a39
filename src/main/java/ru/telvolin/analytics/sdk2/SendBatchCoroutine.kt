package ru.telvolin.analytics.sdk2

/**
 * Suspend block that runs [EventSource2.updateEventCount] for the given arguments and returns its result.
 */
internal fun sendBatch(client: EcommerceEventDao, batch: EcommerceEventEntity, attempt: Int): suspend () -> Any? = {
    client.updateEventCount(batch, attempt)
}
