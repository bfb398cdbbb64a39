/*
 * Declares suspend operations that count, insert, save, update, find, delete and clear stored
 * EmitterEvent records, plus observeCount, which returns a Flow<Int> that callers collect instead
 * of polling getCount.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.Flow

internal interface AnalyticsDao {
    suspend fun getCount(): Int

    fun observeCount(): Flow<Int>

    suspend fun insertAll(values: ArrayList<EmitterEvent>)

    suspend fun saveAll(values: List<EmitterEvent>)

    suspend fun deleteByIds(ids: List<Long>)

    suspend fun updateEvents(events: List<EmitterEvent>)

    suspend fun clearAll()

    suspend fun findById(id: Int): List<EmitterEvent>

    suspend fun insertEvent(event: EmitterEvent, sessionCounter: Int)
}
