/*
 * Describes one row of the account_info table, mapping each property to a column whose name comes
 * from the nested Table.Columns constants, so the annotations and any code using those constants
 * share one spelling.
 */
package ru.torbetra.tutu_id_core.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Suppress("VariableNaming", "ClassNaming")
@Entity(AccountInfoEntity.TABLE_NAME)
data class AccountInfoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(Table.Columns.LOCAL_ID)
    val localId: Long = 0,
    @ColumnInfo(Table.Columns.ACCOUNT_ID)
    val accountId: String,
    @ColumnInfo(Table.Columns.USER_ID)
    val userId: String,
    @ColumnInfo(Table.Columns.ACCOUNT_NAME)
    val accountName: String,
    @ColumnInfo(Table.Columns.FIRST_LOGIN_DATE)
    val firstLoginDate: String,
    @ColumnInfo(Table.Columns.USER_INFO_LOCAL_ID, defaultValue = "null")
    val userInfoLocalId: Long?,
    @ColumnInfo(Table.Columns.IS_NATIVE, defaultValue = "1")
    val isNative: Boolean,
    @ColumnInfo(Table.Columns.LAST_UPDATE_DATE)
    var lastUpdateDate: String,
    @ColumnInfo(Table.Columns.MARKED_AS_DELETED)
    val markedAsDeleted: Boolean = false
) {

    companion object Table {
        const val TABLE_NAME = "account_info"

        object Columns {
            const val LOCAL_ID = "local_id"
            const val ACCOUNT_ID = "account_id"
            const val USER_ID = "user_id"
            const val ACCOUNT_NAME = "account_name"
            const val FIRST_LOGIN_DATE = "first_login_date"
            const val IS_NATIVE = "is_native"
            const val LAST_UPDATE_DATE = "last_update_date"
            const val MARKED_AS_DELETED = "marked_as_deleted"
            const val USER_INFO_LOCAL_ID = "user_info_local_id"
        }
    }
}
