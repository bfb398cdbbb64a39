/*
 * Room queries over the banner state table: read all rows or one by id, upsert a row, and delete
 * all rows or one by id. All are plain blocking calls, not suspending ones.
 */
package ru.torbetra.etrains.custom_banner.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.etrains.custom_banner.data.model.CustomBannerLocalStateEntity

@Dao
interface CustomBannerLocalStateDao {

    companion object {
        const val CUSTOM_BANNER_LOCAL_STATE_TABLE = "custom_banner_local_state"
        private const val BANNER_ID = "id"
    }

    @Query("SELECT * FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE")
    fun getAll(): List<CustomBannerLocalStateEntity>

    /**
     * The return type is non-null, so an id with no row throws rather than returning null.
     */
    @Query("SELECT * FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE WHERE id = :bannerId")
    fun getStateById(bannerId: String): CustomBannerLocalStateEntity

    /**
     * REPLACE makes this an upsert, so a row with the same id is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveState(state: CustomBannerLocalStateEntity)

    @Query("DELETE FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE")
    fun deleteAll()

    @Query("DELETE FROM $CUSTOM_BANNER_LOCAL_STATE_TABLE WHERE id = :bannerId")
    fun deleteStateById(bannerId: String)
}
