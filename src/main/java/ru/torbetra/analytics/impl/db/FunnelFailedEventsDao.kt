/*
 * Room data access for the failed funnel event table: it inserts rows, reads them per type oldest
 * first, and deletes them by id or by age within a type; every method suspends.
 */
package ru.torbetra.analytics.impl.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.torbetra.foundation.solution.analytics.EventType

@Dao
internal interface FunnelFailedEventsDao {
    /**
     * REPLACE means inserting an id that is already present overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FunnelFailedEventEntity)

    @Query("SELECT * FROM appsflyer_failed_events WHERE type = :type ORDER BY timestamp")
    suspend fun getAllByType(type: EventType.Funnel.Type): List<FunnelFailedEventEntity>

    @Query("DELETE FROM appsflyer_failed_events WHERE id = :eventId")
    suspend fun deleteEventById(eventId: Int)

    /**
     * The comparison is strict, so a row whose timestamp equals the cutoff is kept.
     */
    @Query("DELETE FROM appsflyer_failed_events WHERE timestamp < :cutoffTimestamp AND type = :type")
    suspend fun deleteOldEventsByTimestampAndType(cutoffTimestamp: Long, type: EventType.Funnel.Type)
}
