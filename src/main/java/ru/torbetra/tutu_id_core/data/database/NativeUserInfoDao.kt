package ru.torbetra.tutu_id_core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity

@Dao
interface NativeUserInfoDao {

    /**
     * Reads the native_info table that insertOrUpdate writes to. The non-null return type means a
     * missing row throws.
     */
    @Query("SELECT * FROM native_info WHERE account_info_local_id = :accountInfoLocalId LIMIT 1")
    fun getByAccountInfoLocalIdOrError(accountInfoLocalId: Long): NativeUserInfoEntity

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(nativeUserInfoEntity: NativeUserInfoEntity): Long

}
