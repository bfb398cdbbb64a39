/*
 * Room data-access interface for the tracks table: inserts, deletes, batched reads and per-track
 * try counting.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TrackDao {

    @Insert
    void put(final TrackPersistence track);

    @Insert
    void putAll(List<TrackPersistence> tracks);

    @Delete
    void delete(List<TrackPersistence> tracks);

    /**
     * Removes rows whose try_count has reached or passed the limit; with 3, rows at 3 or 4 are
     * deleted.
     */
    @Query("DELETE FROM tracks WHERE try_count >= :maxTryCount")
    void deleteBy(int maxTryCount);

    /**
     * Returns at most size rows, least-tried first; order among rows with equal try counts is not
     * fixed.
     */
    @Query("SELECT * FROM tracks ORDER BY try_count ASC LIMIT :size")
    List<TrackPersistence> getTracksPackageBy(int size);

    @Query("SELECT * FROM tracks WHERE id in (:ids)")
    List<TrackPersistence> getTracksByIds(List<String> ids);

    /**
     * Counts every row in tracks, whatever its try_count.
     */
    @Query("SELECT COUNT(*) FROM tracks")
    int countNotTried();

    /**
     * Adds one to try_count for each listed id; ids with no matching row change nothing.
     */
    @Query("UPDATE tracks SET try_count = try_count + 1 WHERE id IN (:ids)")
    void incrementTrackBy(List<String> ids);
}
