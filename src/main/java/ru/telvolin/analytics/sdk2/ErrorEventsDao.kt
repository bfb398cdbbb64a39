/*
 * Room data-access interface for error_events. It inserts rows, flags rows as being sent, deletes
 * rows, reads them oldest-first by created either in pages or all at once, and observes the row
 * count.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
internal interface ErrorEventsDao {

    /**
     * With REPLACE, inserting a row whose key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(
        eventEntity: ErrorEventEntity,
        limit: Int
    )

    @Query("UPDATE error_events SET is_sending = 1 where id IN (:ids)")
    suspend fun markEventsSending(ids: ArrayList<Long>)

    @Query("DELETE from error_events WHERE id IN (:ids)")
    suspend fun deleteEvents(ids: List<Long>)

    @Query("DELETE FROM error_events")
    suspend fun clearEvents()

    /**
     * Pages are fixed at 20 rows, so offset 40 returns the third page.
     */
    @Query("SELECT * FROM error_events ORDER BY datetime(created) LIMIT 20 OFFSET  :offset")
    suspend fun loadEventsPage(offset: Int): List<ErrorEventEntity>

    /**
     * This is not suspend because Room re-emits the count on the returned Flow whenever
     * error_events changes.
     */
    @Query("SELECT COUNT(*) FROM error_events")
    fun observeEventCount(): Flow<Int>

    @Query("SELECT * from error_events order by datetime(created)")
    suspend fun getAllEvents(): List<ErrorEventEntity>
}
