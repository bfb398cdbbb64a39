package ru.telvolin.analytics.sdk2

/**
 * Passes the batch unchanged to CounterStoreHelpers.addCountsSuspend with the given store.
 */
suspend fun sendEvents(batchSender: SessionRemovedEventDao, events: ArrayList<Any>) {
    batchSender.saveCounts(events)
}
