/*
 * Reusable statement that sets value on the internal_meta_data row matched by flowId and key; its
 * placeholders are value, flowId and key, in that order.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class UpdateMetaDataValueStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {

    override fun createQuery(): String =
        "UPDATE internal_meta_data SET value = ?\n            WHERE flowId = ? AND `key` = ?"

}
