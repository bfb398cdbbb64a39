package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

/**
 * All members suspend except observeCount, which returns the count as a Flow.
 */
internal interface AnalyticsDao {
    suspend fun getCount(): Int

    fun observeCount(): Flow<Int>

    suspend fun insertAll(items: List<EmitterEvent>)

    suspend fun deleteAll(items: ArrayList<EmitterEvent>)

    suspend fun clearAll()

    suspend fun findById(id: Int): EmitterEvent?

    suspend fun insertEvent(event: EmitterEvent, attemptNumber: Int)
}
