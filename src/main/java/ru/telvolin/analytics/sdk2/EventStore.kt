package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow
import kotlin.math.abs

/**
 * Interface for interacting with the event storage (database).
 */
internal interface EventStore {

    /**
     * Loads the stored events, marks them as sending (is_sending = true) and
     * persists that mark for their ids. Does NOT delete them from the database.
     *
     * @return List of loaded events with the sending flag set.
     */
    suspend fun loadEventsPage(): List<ErrorEventEntity> {
        // The copy sets isSending only on the returned objects. markSent then stores the same flag
        // for those ids in the database.
        val events = loadEvents().map { it.copy(isSending = true) }
        markSent(events.map { it.id })
        return events
    }

    /**
     * Loads the stored events as they are.
     */
    suspend fun loadEvents(): List<ErrorEventEntity>

    /**
     * Marks the events with the given ids as "in progress" (is_sending = true).
     *
     * @param ids Event IDs from the current page.
     */
    suspend fun markSent(ids: List<Long>)

    /**
     * Stores a list of events into the database.
     *
     * @param events List of events to store.
     */
    suspend fun saveEvent(events: List<ErrorEventEntity>)

    /**
     * Deletes the events with the given ids.
     *
     * @param ids Event IDs to delete.
     */
    suspend fun deleteEvents(ids: List<Long>)

    /**
     * Stores a single event into the database.
     *
     * @param event The event to store.
     */
    suspend fun save(event: ErrorEventEntity)

    /**
     * Stores an event again, first removing the oldest events so that the
     * storage holds fewer than [limit] events before the insert.
     *
     * @param event The event to store.
     * @param limit The maximum number of events in storage.
     */
    suspend fun retryEvent(event: ErrorEventEntity, limit: Int) {
        // Leaves room for exactly one more event. With limit 10 and 12 pending, excess is 3: three
        // oldest go, 9 remain, and the save makes 10.
        val excess = countPending() - (limit - 1)
        // A zero or negative excess removes nothing, so a store already below the limit is left as
        // it is.
        if (excess > 0) {
            repeat(abs(excess)) { removeOldest() }
        }
        save(event)
    }

    /**
     * Removes the oldest stored event.
     */
    suspend fun removeOldest()

    /**
     * Removes stale events.
     */
    suspend fun removeStale()

    /**
     * Returns a Flow that emits the current number of events in storage.
     */
    fun observeCount(): Flow<Int>

    /**
     * Returns the current number of events in storage.
     */
    suspend fun countPending(): Int
}
