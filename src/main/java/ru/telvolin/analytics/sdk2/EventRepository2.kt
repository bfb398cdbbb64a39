package ru.telvolin.analytics.sdk2

import kotlin.math.abs

import kotlinx.coroutines.flow.Flow

internal interface EventRepository2 {
    fun observeEvents(): Flow<Int>

    suspend fun loadEventsPage(page: Int): Any

    suspend fun loadEventsBatch(count: Int): Any

    suspend fun sendEvents(events: ArrayList<*>): Any

    suspend fun saveEvents(events: ArrayList<*>): Any

    suspend fun deleteEvents(ids: ArrayList<*>): Any

    suspend fun getPendingEvents(): Any

    suspend fun getSession(): Any

    suspend fun getNextEvent(): EmitterEvent?

    suspend fun countEventsBySource(): Any

    suspend fun updateEventStatus(event: EmitterEvent, status: Int): Any

    suspend fun markEventSent(event: EmitterEvent): Any

    suspend fun markEventFailed(event: EmitterEvent): Any

    object EventRepositoryDefaults {
        suspend fun countEventsBySourceImpl(
            repository: EventRepository2,
            event: EmitterEvent,
            n: Int,
        ): HashMap<String, Int> {
            val result = HashMap<String, Int>()
            // Expects a Number from getPendingEvents, so with 10 pending and n = 3 the loop runs 8
            // times.
            var eventCount = (repository.getPendingEvents() as Number).toInt() - (n - 1)
            // Zero or fewer skips counting, so abs below never alters the value.
            if (eventCount > 0) {
                var i = 0
                val limit = abs(eventCount)
                do {
                    // A null result still uses up one iteration.
                    var nextEvent = repository.countEventsBySource() as EmitterEvent?
                    if (nextEvent != null) {
                        val source = nextEvent.event.meta.source.name
                        val currentCount = result[source]
                        // Tallies per source name, and a new name starts at 1.
                        result[source] = (currentCount ?: 0) + 1
                    }
                    i++
                } while (i < limit)
            }
            // Runs even when nothing was counted.
            repository.markEventFailed(event)
            return result
        }

        suspend fun loadEventsPageImpl(repository: EventRepository2, page: Int): List<EmitterEvent> {
            val eventsBatch = repository.loadEventsBatch(page)
            // Each item is copied with sent = true, and a non-EmitterEvent item throws
            // ClassCastException.
            val result = (eventsBatch as Iterable<*>).map { item ->
                val event = item as EmitterEvent
                EmitterEvent(
                    event = event.event,
                    timestamp = event.timestamp,
                    sequence = event.sequence,
                    sent = true
                )
            }
            val timestamps = ArrayList(result.map { it.timestamp })
            // Timestamps act as the ids passed to deleteEvents.
            repository.deleteEvents(timestamps)
            return result
        }

        suspend fun loadNextEventImpl(repository: EventRepository2): EmitterEvent? {
            // markEventSent runs only when an event exists.
            val nextEvent = repository.getNextEvent() ?: return null
            repository.markEventSent(nextEvent)
            return nextEvent
        }
    }
}
