package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

internal interface EventSource2 {
    suspend fun loadEvents(batchSize: Int): List<EcommerceEventEntity>
    fun getEventFlow(): Flow<Int>
    suspend fun fetchNext(): Int
    suspend fun getFirstEvent(): EcommerceEventEntity?
    suspend fun getLastEvent(): EcommerceEventEntity?
    suspend fun updateEvent(event: EcommerceEventEntity)
    suspend fun insertEvent(event: EcommerceEventEntity): EcommerceEventEntity
    suspend fun removeEvents(events: List<EcommerceEventEntity>)
    suspend fun markSent(sentIds: List<Long>)
    suspend fun saveEvents(events: List<EcommerceEventEntity>)

    /**
     * Поиск первого события и его обновление
     * Если событий нет, возвращаем null
     */
    suspend fun getFirstEventAndUpdate(): EcommerceEventEntity? {
        // The update uses the event as loaded, and the same instance is returned.
        val event = getFirstEvent() ?: return null
        updateEvent(event)
        return event
    }

    suspend fun loadSendingEvents(batchSize: Int): List<EcommerceEventEntity> {
        // The returned copies carry isSending = true. markSent gets their ids, and gets an empty
        // list when nothing loads.
        val events = loadEvents(batchSize).map { event ->
            EcommerceEventEntity(
                event = event.event,
                eventId = event.eventId,
                attemptNumber = event.attemptNumber,
                isSending = true
            )
        }
        markSent(events.map { it.eventId })
        return events
    }

    /*
        Подсчёт событий с одинаковыми категориями
        перед вставкой нового события
     */
    suspend fun countEventNames(currentEvent: EcommerceEventEntity, maxBatch: Int): HashMap<String, Int> {
        val results = HashMap<String, Int>()
        val lastPosition = fetchNext()
        // For example, lastPosition 12 and maxBatch 10 give 3 calls to getLastEvent. Zero or fewer
        // counts nothing.
        val numIterations = lastPosition - (maxBatch - 1)
        if (numIterations > 0) {
            for (i in 0 until Math.abs(numIterations)) {
                // A null result is skipped, so a category's count can be lower than numIterations.
                getLastEvent()?.let { currentEv ->
                    val locationCategory = currentEv.event.meta.category.value
                    results[locationCategory] = (results[locationCategory] ?: 0) + 1
                }
            }
        }
        // The insert happens after counting, so currentEvent is never in the results.
        insertEvent(currentEvent)
        return results
    }
}
