/*
 * Defines an event store contract whose default methods compose its abstract calls. getEventsPage
 * loads a batch and flags it as sending. runQueueTransaction pulls the next queued event and marks
 * it sent. updateEventStatus drains events through runQueueTransaction, tallies them per session
 * id and then marks the given event failed. The defaults in EventRepositoryDefaults only call back
 * into the repository passed to them, so an implementer supplies the abstract calls and may
 * override any default.
 */
package ru.telvolin.analytics.sdk2

import kotlin.math.abs

import kotlinx.coroutines.flow.Flow

internal interface EventRepository2 {
    fun observeEvents(): Flow<Int>

    suspend fun loadEventsPage(pageSize: Int): List<EmitterEvent>

    /**
     * pageSize becomes the limit passed to loadEventsBatch.
     */
    suspend fun getEventsPage(pageSize: Int): List<EmitterEvent> = EventRepositoryDefaults.loadEventsPageImpl(this, pageSize)

    suspend fun loadEventsBatch(limit: Int): List<EmitterEvent>

    suspend fun sendEvents(eventIds: List<Long>)

    suspend fun saveEvents(events: List<EmitterEvent>)

    suspend fun deleteEvents(eventIds: List<Long>)

    suspend fun getPendingEvents(): Int

    suspend fun getSession()

    suspend fun getNextEvent(): EmitterEvent?

    suspend fun runQueueTransaction(): EmitterEvent? = EventRepositoryDefaults.loadNextEventImpl(this)

    suspend fun updateEventStatus(event: EmitterEvent, sessionCounter: Int): HashMap<String, Int> =
        EventRepositoryDefaults.countEventsBySourceImpl(this, event, sessionCounter)

    suspend fun markEventSent(event: EmitterEvent)

    suspend fun markEventFailed(event: EmitterEvent): Long

    object EventRepositoryDefaults {
        suspend fun countEventsBySourceImpl(
            repository: EventRepository2,
            event: EmitterEvent,
            n: Int,
        ): HashMap<String, Int> {
            val result = HashMap<String, Int>()
            // With 10 pending and n = 3 the loop runs 8
            // times.
            var eventCount = repository.getPendingEvents() - (n - 1)
            // With 2 pending and n = 3 the count is 0, so nothing is pulled, yet the event is
            // still marked failed below.
            if (eventCount > 0) {
                var i = 0
                val limit = abs(eventCount)
                do {
                    // A null result still uses up one pass of the loop.
                    var nextEvent = repository.runQueueTransaction()
                    if (nextEvent != null) {
                        val source = nextEvent.event.meta.session.sessionId
                        val currentCount = result[source]
                        // Tallies per session id, and a new id starts at 1.
                        result[source] = (currentCount ?: 0) + 1
                    }
                    i++
                } while (i < limit)
            }
            // Runs on every path, and the Long it returns is discarded.
            repository.markEventFailed(event)
            return result
        }

        suspend fun loadEventsPageImpl(repository: EventRepository2, page: Int): List<EmitterEvent> {
            val eventsBatch = repository.loadEventsBatch(page)
            // Each event is handed out marked as sending, and its row is marked the same way.
            val result = eventsBatch.map { it.copy(isSending = true) }
            // copy keeps eventId, so these are the batch's own ids, and an empty batch still
            // passes an empty list.
            repository.sendEvents(result.map { it.eventId })
            return result
        }

        suspend fun loadNextEventImpl(repository: EventRepository2): EmitterEvent? {
            // An empty queue returns null with nothing marked.
            val nextEvent = repository.getNextEvent() ?: return null
            repository.markEventSent(nextEvent)
            return nextEvent
        }
    }
}
