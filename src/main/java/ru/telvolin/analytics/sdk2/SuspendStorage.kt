package ru.telvolin.analytics.sdk2

/**
 * Both operations suspend, so callers must run in a coroutine.
 */
interface SuspendStorage {
    suspend fun storeEvents(events: List<EmitterEvent>)

    suspend fun clearEvents()
}
