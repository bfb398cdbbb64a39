/*
 * Binds a FlowParameter's flowId, key and value into a plain INSERT on internal_meta_data; without
 * OR REPLACE a clashing row makes the insert throw, which the upsert in FlowConfigDao turns into
 * an update.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class MetaDataInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<FlowParameter>(database) {

    override fun createQuery(): String = "INSERT INTO `internal_meta_data` (`flowId`,`key`,`value`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: FlowParameter) {
        statement.bindString(1, entity.flowId)
        statement.bindString(2, entity.key)
        statement.bindString(3, entity.value)
    }

}
