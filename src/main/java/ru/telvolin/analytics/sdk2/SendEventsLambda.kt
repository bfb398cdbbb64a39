package ru.telvolin.analytics.sdk2

/**
 * Passes the batch unchanged to the given store's saveCounts.
 */
internal suspend fun sendEvents(batchSender: SessionRemovedEventDao, events: ArrayList<SessionWithRemovedEventEntity>) {
    batchSender.saveCounts(events)
}
