/*
 * Room data-access interface for the account-info table. It inserts rows while ignoring conflicts
 * and reads single rows by local id. Account fields are updated by account id, and the user-info
 * link is updated by local id. Rows can be removed outright by account id or flagged through the
 * marked-as-deleted column, which getNonMarkedAsDeleted filters on.
 */
package ru.torbetra.tutu_id_core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity

@Dao
interface AccountInfoDao {

    /**
     * With IGNORE, a conflicting row leaves the stored one untouched, and the returned row id is
     * -1 instead of a new id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(accountInfo: AccountInfoEntity): Long

    @Query("""
        SELECT * FROM ${AccountInfoEntity.TABLE_NAME} 
        WHERE ${AccountInfoEntity.Table.Columns.LOCAL_ID} = :localId
        LIMIT 1
    """)
    fun getByLocalIdOrError(localId: Long): AccountInfoEntity

    /**
     * accountId is both the match key and one of the assigned values, so it never changes here.
     * LOCAL_ID and USER_INFO_LOCAL_ID are left as they are. The returned count is 0 when no row
     * has that account id.
     */
    @Query("""
        UPDATE ${AccountInfoEntity.TABLE_NAME}
        SET ${AccountInfoEntity.Table.Columns.ACCOUNT_ID} = :accountId,
            ${AccountInfoEntity.Table.Columns.USER_ID} = :userId,
            ${AccountInfoEntity.Table.Columns.ACCOUNT_NAME} = :accountName,
            ${AccountInfoEntity.Table.Columns.FIRST_LOGIN_DATE} = :firstLoginDate,
            ${AccountInfoEntity.Table.Columns.LAST_UPDATE_DATE} = :lastUpdateDate,
            ${AccountInfoEntity.Table.Columns.MARKED_AS_DELETED} = :markedAsDeleted
        WHERE ${AccountInfoEntity.Table.Columns.ACCOUNT_ID} = :accountId
        LIMIT 1
    """)
    fun updateByAccountId(
        accountId: String,
        userId: String,
        accountName: String,
        firstLoginDate: String,
        lastUpdateDate: String,
        markedAsDeleted: Int,
    ): Int

    /**
     * Links an account row to its user-info row; kept apart from updateByAccountId, which does not
     * write this column.
     */
    @Query("""
        UPDATE ${AccountInfoEntity.TABLE_NAME}
        SET ${AccountInfoEntity.Table.Columns.USER_INFO_LOCAL_ID} = :userInfoLocalId
        WHERE ${AccountInfoEntity.Table.Columns.LOCAL_ID} = :localId
        LIMIT 1
    """)
    fun updateUserInfoLocalIdByLocalId(
        userInfoLocalId: Long,
        localId: Long,
    ): Int

    @Query("""
        SELECT * FROM ${AccountInfoEntity.TABLE_NAME} 
        WHERE ${AccountInfoEntity.Table.Columns.LOCAL_ID}
    """)
    fun getAll(): List<AccountInfoEntity>

    /**
     * Physically removes every row with that account id and returns how many went, unlike setting
     * the marked-as-deleted flag, which keeps the row.
     */
    @Query("""
        DELETE FROM ${AccountInfoEntity.TABLE_NAME}
        WHERE ${AccountInfoEntity.Table.Columns.ACCOUNT_ID} = :accountId
    """)
    fun deleteByAccountId(accountId: String): Int

    /**
     * Only rows whose flag is exactly 0 are returned; any other value counts as marked.
     */
    @Query(
        """
        SELECT * FROM ${AccountInfoEntity.TABLE_NAME}
        WHERE ${AccountInfoEntity.Table.Columns.MARKED_AS_DELETED} = 0
    """
    )
    fun getNonMarkedAsDeleted(): List<AccountInfoEntity>
}
