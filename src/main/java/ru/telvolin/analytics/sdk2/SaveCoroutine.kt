package ru.telvolin.analytics.sdk2

/**
 * Suspend block that saves [files] through [EventStoreWriter.EventStoreWriterHelpers.saveEvents].
 */
internal fun save(store: SessionWithRemovedEcommerceDao, files: ArrayList<EmitterEvent>): suspend () -> Unit = {
    EventStoreWriter.EventStoreWriterHelpers.saveEvents(store, files)
}
