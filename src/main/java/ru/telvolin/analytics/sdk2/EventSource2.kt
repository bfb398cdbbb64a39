/*
 * Declares storage operations for cached ecommerce events, plus default helpers built on them.
 * insertEvent takes the first stored event and updates its status. loadEventsById flags a loaded
 * page as sending and marks its ids sent. updateEventCount drains events beyond a batch limit and
 * tallies them before storing a new one.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

internal interface EventSource2 {
    suspend fun loadEvents(limit: Int): List<EcommerceEventEntity>
    fun getEventFlow(): Flow<Int>
    suspend fun fetchNext(): Int
    suspend fun getFirstEvent(): EcommerceEventEntity?
    suspend fun getLastEvent()
    suspend fun updateEvent(event: EcommerceEventEntity): Long
    suspend fun updateStatus(event: EcommerceEventEntity)
    suspend fun removeEvents(ids: ArrayList<Long>)
    suspend fun markSent(ids: ArrayList<Long>)
    suspend fun saveEvents(events: ArrayList<EcommerceEventEntity>)

    suspend fun insertEvent(): EcommerceEventEntity? {
        val event = getFirstEvent() ?: return null
        updateStatus(event)
        return event
    }

    suspend fun loadEventsById(limit: Int): List<EcommerceEventEntity> {
        // Each loaded event is copied with isSending set to true, keeping its event, id and
        // attempt number.
        val events = loadEvents(limit).map { event ->
            EcommerceEventEntity(
                event = event.event,
                eventId = event.eventId,
                attemptNumber = event.attemptNumber,
                isSending = true
            )
        }
        markSent(ArrayList(events.map { it.eventId }))
        return events
    }

    /*
        Подсчёт событий с одинаковыми категориями
        перед вставкой нового события
     */
    suspend fun updateEventCount(currentEvent: EcommerceEventEntity, maxBatch: Int): HashMap<String, Int> {
        val results = HashMap<String, Int>()
        val lastPosition = fetchNext()
        // For example, lastPosition 12 and maxBatch 10 give 3 calls to insertEvent. Zero or fewer
        // counts nothing.
        val numIterations = lastPosition - (maxBatch - 1)
        if (numIterations > 0) {
            for (i in 0 until Math.abs(numIterations)) {
                // A null from insertEvent still uses up one iteration, so fewer events than
                // numIterations may be counted. Counts are keyed by the event's session id.
                insertEvent()?.let { currentEv ->
                    val locationCategory = currentEv.event.meta.session.sessionId
                    results[locationCategory] = (results[locationCategory] ?: 0) + 1
                }
            }
        }
        // The current event is stored whether or not anything was counted.
        updateEvent(currentEvent)
        return results
    }
}
