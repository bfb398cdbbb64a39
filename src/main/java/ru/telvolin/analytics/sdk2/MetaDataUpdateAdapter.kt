/*
 * Rewrites the internal_meta_data row matched by the entity's flowId and key; since both match
 * fields are set to themselves, only value actually changes.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class MetaDataUpdateAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<FlowParameter>(database) {

    override fun createQuery(): String = "UPDATE `internal_meta_data` SET `flowId` = ?,`key` = ?,`value` = ? WHERE `flowId` = ? AND `key` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: FlowParameter) {
        statement.bindString(1, entity.flowId)
        statement.bindString(2, entity.key)
        statement.bindString(3, entity.value)
        // Placeholders 4 and 5 feed the WHERE clause, so flowId and key are each bound twice.
        statement.bindString(4, entity.flowId)
        statement.bindString(5, entity.key)
    }

}
