package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

/**
 * observeEventCount is the only non-suspending member; it returns a Flow instead.
 */
interface EventCacheContract {
    fun observeEventCount(): Flow<Int>
    suspend fun loadEvents(): List<EcommerceEvent>
    suspend fun markEventsSending(list: ArrayList<EcommerceEventEntity>)
    suspend fun countEvents(): Int
    suspend fun deleteEvents(list: List<EcommerceEvent>)
    suspend fun insertEvent(event: EcommerceEvent, attemptNumber: Int)
    suspend fun clearEvents()
}
