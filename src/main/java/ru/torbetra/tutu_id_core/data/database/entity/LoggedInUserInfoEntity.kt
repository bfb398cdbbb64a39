/*
 * Describes the Room table of logged-in user profiles. Each row points to an account record
 * through accountInfoLocalId and may record the native account it was created from. The column
 * names live in the Table companion, so queries can use the same constants as the annotations.
 */
package ru.torbetra.tutu_id_core.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * localId defaults to 0, so Room assigns a new key on insert. phoneNumber defaults to an empty
 * string and socialNetwork to null when the caller leaves them out.
 */
@Entity(tableName = LoggedInUserInfoEntity.TABLE_NAME)
data class LoggedInUserInfoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = Table.Columns.LOCAL_ID)
    val localId: Long = 0,

    @ColumnInfo(name = Table.Columns.ACCOUNT_INFO_LOCAL_ID)
    val accountInfoLocalId: Long,

    @ColumnInfo(name = Table.Columns.CREATED_FROM_NATIVE_ACCOUNT_ID)
    val createdFromNativeAccountId: String?,

    @ColumnInfo(name = Table.Columns.SECURITY_LEVEL)
    val securityLevel: String,

    @ColumnInfo(name = Table.Columns.EMAIL)
    val email: String,

    @ColumnInfo(name = Table.Columns.PHONE_NUMBER)
    val phoneNumber: String = "",

    @ColumnInfo(name = Table.Columns.FIRST_NAME)
    val firstName: String,

    @ColumnInfo(name = Table.Columns.LAST_NAME)
    val lastName: String,

    @ColumnInfo(name = Table.Columns.IMAGE)
    val image: String,

    @ColumnInfo(name = Table.Columns.SOCIAL_NETWORK)
    val socialNetwork: String? = null
) {
    companion object Table {
        const val TABLE_NAME = "user_info"

        /**
         * Queries that name these constants stay in step with the annotations when a column is
         * renamed.
         */
        object Columns {
            const val LOCAL_ID = "local_id"
            const val ACCOUNT_INFO_LOCAL_ID = "account_info_local_id"
            const val CREATED_FROM_NATIVE_ACCOUNT_ID = "created_from_native_account_id"
            const val SECURITY_LEVEL = "security_level"
            const val EMAIL = "email"
            const val PHONE_NUMBER = "phone_number"
            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"
            const val IMAGE = "image"
            const val SOCIAL_NETWORK = "social_network"
        }
    }
}
