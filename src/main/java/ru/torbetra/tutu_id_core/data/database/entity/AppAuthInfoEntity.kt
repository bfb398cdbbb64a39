/*
 * Describes one row of app_auth_info: an app's name, client id, identity and access token kept
 * against an account info local id, with column names drawn from the nested Table.Columns
 * constants.
 */
package ru.torbetra.tutu_id_core.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Suppress("VariableNaming", "ClassNaming")
@Entity(AppAuthInfoEntity.TABLE_NAME)
data class AppAuthInfoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(Table.Columns.LOCAL_ID)
    val localId: Long = 0,
    @ColumnInfo(Table.Columns.ACCOUNT_INFO_LOCAL_ID)
    val accountInfoLocalId: Long,
    @ColumnInfo(Table.Columns.APP_NAME)
    val appName: String,
    @ColumnInfo(Table.Columns.CLIENT_ID)
    val clientId: String,
    @ColumnInfo(Table.Columns.IDENTITY)
    val identity: String,
    @ColumnInfo(Table.Columns.ACCESS_TOKEN, defaultValue = "null")
    val accessToken: String,
    @ColumnInfo(Table.Columns.LAST_UPDATE_DATE, defaultValue = "null")
    val lastUpdateDate: String
) {

    /**
     * The annotations above read these constants, so renaming a column means changing only its
     * constant here.
     */
    companion object Table {
        const val TABLE_NAME = "app_auth_info"

        object Columns {
            const val LOCAL_ID = "local_id"
            const val ACCOUNT_INFO_LOCAL_ID = "account_info_local_id"
            const val APP_NAME = "app_name"
            const val CLIENT_ID = "client_id"
            const val IDENTITY = "identity"
            const val ACCESS_TOKEN = "access_token"
            const val LAST_UPDATE_DATE = "last_update_date"
        }
    }
}
