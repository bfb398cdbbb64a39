/*
 * Suspending Room queries over ab_campaigns: read all rows or one by id, count rows, upsert rows
 * and wipe the table.
 */
package ru.torbetra.ab.impl.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface AbCampaignsDao {

    @Query("SELECT * FROM $AbCampaignsTable")
    suspend fun getAll(): List<AbCampaignEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM $AbCampaignsTable WHERE id = :id")
    suspend fun getById(id: String): AbCampaignEntity?

    @Query("SELECT COUNT(*) FROM $AbCampaignsTable")
    suspend fun getRowsCount(): Int

    /**
     * REPLACE means an existing row with the same id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(abCampaigns: List<AbCampaignEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(abCampaign: AbCampaignEntity)

    @Query("DELETE FROM $AbCampaignsTable")
    suspend fun clear()
}
