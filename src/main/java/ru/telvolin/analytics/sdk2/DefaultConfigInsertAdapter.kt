/*
 * Binds each FlowKeyValue2's flowId, key and value, in that order, into an INSERT OR REPLACE on
 * default_config, so a row that clashes on a unique key replaces the stored one.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DefaultConfigInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<FlowKeyValue2>(database) {

    override fun createQuery(): String = "INSERT OR REPLACE INTO `default_config` (`flowId`,`key`,`value`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: FlowKeyValue2) {
        statement.bindString(1, entity.flowId)
        statement.bindString(2, entity.key)
        statement.bindString(3, entity.value)
    }

}
