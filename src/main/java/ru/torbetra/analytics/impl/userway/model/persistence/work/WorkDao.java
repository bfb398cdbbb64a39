/*
 * Room data-access interface for the work table: insert a job, list all jobs, delete one, or
 * delete by type.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkDao {

    @Insert
    void insert(WorkPersistence work);

    @Query("SELECT * FROM work")
    List<WorkPersistence> findAll();

    @Delete
    void delete(WorkPersistence work);

    /**
     * Deletes every row whose type is in the list; an empty list deletes nothing.
     */
    @Query("DELETE FROM work WHERE type IN (:type)")
    void deleteTemplate(List<String> type);

}
