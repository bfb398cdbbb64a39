/*
 * Declares an event cache over EmitterEvent values: suspend calls to add, count and remove events
 * (by id list or by events), plus a count Flow.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

interface EventCacheContract {
    fun observeEventCount(): Flow<Int>
    suspend fun removeExpiredEvents(): List<EmitterEvent>
    suspend fun removeEvents(ids: ArrayList<Long>)
    suspend fun countEvents(): Int
    suspend fun removeEvents(events: List<EmitterEvent>)
    suspend fun insertEventModels(events: List<EmitterEvent>)
    suspend fun addEvent(event: EmitterEvent, cacheSize: Int)
    suspend fun clearEvents()
}
