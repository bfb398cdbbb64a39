package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

/**
 * Interface for interacting with the error event storage (database), as its Room implementation
 * [ErrorEventDaoImpl] declares it.
 */
internal interface EventStore {

    /** Inserts one event and returns its row id. */
    suspend fun saveEvent(error: ErrorEventEntity): Long

    /** Counts every stored event. */
    suspend fun loadEvents(): Int

    /** Loads the events that are not being sent, oldest first. */
    suspend fun loadEventsPage(): List<ErrorEventEntity>

    /** Puts an event back in the queue with one more attempt. */
    suspend fun retryEvent(event: ErrorEventEntity, attempts: Int)

    /** Marks the events with the given ids as being sent. */
    suspend fun markSent(success: ArrayList<Long>)

    /** Deletes the events with the given ids. */
    suspend fun markDelivered(nonRetriable: ArrayList<Long>)

    suspend fun countPending(): Int

    suspend fun removeStale()

    /** Deletes the oldest event. */
    suspend fun storeEvent()

    suspend fun deleteSent(success: ArrayList<Long>)

    /** Number of events not being sent, on every change of the table. */
    fun observeCount(): Flow<Int>
}
