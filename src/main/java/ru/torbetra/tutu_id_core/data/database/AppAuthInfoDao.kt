/*
 * Declares the Room queries for app_auth_info: reading an account's rows, finding an app's most
 * recently updated row, bulk insert with replace, and deletion by local id.
 */
package ru.torbetra.tutu_id_core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity

@Dao
interface AppAuthInfoDao {
    @Query("SELECT * FROM app_auth_info WHERE account_info_local_id = :accountInfoLocalId")
    fun getByAccountInfo(accountInfoLocalId: Long): List<AppAuthInfoEntity>

    /**
     * Returns null when no row matches, including when the id list is empty. last_update_date is
     * TEXT, so "newest" means the largest string.
     */
    @Query("SELECT * FROM app_auth_info WHERE account_info_local_id IN (:availableAccountInfoLocalIds) AND app_name = :appName ORDER BY last_update_date DESC LIMIT 1")
    fun getLastUpdatedByAppName(appName: String, availableAccountInfoLocalIds: List<Long>): AppAuthInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appAuthInfoEntities: List<AppAuthInfoEntity>)

    /**
     * Returns the number of rows deleted: 1, or 0 when no row has that id.
     */
    @Query("DELETE FROM app_auth_info WHERE local_id = :localId")
    fun deleteByLocalId(localId: Long): Int
}
