/*
 * Declares the Room query and insert methods for user_info rows: lookups by account info id, or by
 * native account id within allowed account info ids, and writes that replace on conflict.
 */
package ru.torbetra.tutu_id_core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity

@Dao
interface LoggedInUserInfoDao {

    @Query(
        "" +
                "SELECT * FROM user_info WHERE " +
                "account_info_local_id IN (:availableAccountInfoLocalIds) AND " +
                "created_from_native_account_id = :accountId"
    )
    /**
     * No LIMIT is given, so when several rows match, only the first one read is returned; no match
     * gives null.
     */
    fun getCreatedFromNativeAccountId(
        accountId: String,
        availableAccountInfoLocalIds: List<Long>
    ): LoggedInUserInfoEntity?

    @Query("SELECT * FROM user_info WHERE account_info_local_id = :accountInfoLocalId LIMIT 1")
    fun getByAccountInfoLocalIdOrError(accountInfoLocalId: Long): LoggedInUserInfoEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(loggedInUserInfoEntity: LoggedInUserInfoEntity): Long
}
