/*
 * Room data access for banner local-state rows: save a row, read all rows or one by id, and delete
 * one row or all of them. Every method runs synchronously on the calling thread.
 */
package ru.torbetra.custom_banner.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.custom_banner.data.model.CustomBannerLocalStateEntity

@Dao
interface CustomBannerLocalStateDao {

    /**
     * A conflict on a key replaces the existing row instead of failing.
     */
    @Insert(entity = CustomBannerLocalStateEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun saveState(state: CustomBannerLocalStateEntity)

    @Query("SELECT * FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE")
    fun getAll(): List<CustomBannerLocalStateEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE WHERE $BANNER_ID = :bannerId")
    fun getStateById(bannerId: String): CustomBannerLocalStateEntity?

    @Query("DELETE FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE WHERE $BANNER_ID = :bannerId")
    fun deleteStateById(bannerId: String)

    @Query("DELETE FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE")
    fun deleteAll()

    companion object {
        const val CUSTOM_BANNER_LOCAL_STATE_TABLE = "custom_banner_local_state"
        private const val BANNER_ID = "id"
    }
}
