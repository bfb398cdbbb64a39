/*
 * Room DAO for the cached_events table. It reads events by session id and inserts events while
 * trimming the table to the 100 newest by timestamp.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface SessionEventDao {
    @Query("SELECT * FROM cached_events WHERE sid IN (:sessionIds)")
    suspend fun getEventsBySessionIds(sessionIds: ArrayList<String>): List<CachedEventEntity>

    /**
     * Keeps the 100 rows with the latest timestamp and deletes the rest. When timestamps tie at
     * the cutoff, the database's ordering decides which of the equal rows survive.
     */
    @Query(
        """
        DELETE FROM cached_events
        WHERE id NOT IN (
            SELECT id
            FROM cached_events
            ORDER BY timestamp DESC
            LIMIT 100
        )
        """
    )
    suspend fun deleteOldEvents()

    /**
     * REPLACE overwrites any row with a conflicting key instead of failing. The returned Long is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: CachedEventEntity): Long

    /**
     * Insert and trim commit together. For example, with 100 rows stored, a new event leaves 100
     * rows. A new event older than all 100 is deleted immediately.
     */
    @Transaction
    suspend fun insertEventAndCleanUp(event: CachedEventEntity) {
        insertEvent(event)
        deleteOldEvents()
    }
}
