/*
 * Deletes the ecommerce_events rows whose ids are in the list, using one IN clause with a
 * placeholder for each id. The ids are bound in list order, and the delete runs in a transaction
 * that is marked successful only if the update returns without throwing.
 */
package ru.telvolin.analytics.sdk2

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class EcommerceEventDeleteCallable(
    private val ids: ArrayList<Number>,
    private val database: EcommerceEventDao
) : Callable<Unit> {

    override fun call() {
        val builder = androidx.room.util.newStringBuilder()
        builder.append("DELETE FROM ecommerce_events WHERE id IN (")
        androidx.room.util.appendPlaceholders(builder, ids.size)
        builder.append(")")
        val sql = builder.toString()

        val statement: SupportSQLiteStatement = database.database.compileStatement(sql)
        // SQLite bind indexes start at 1, not 0.
        var idx: Int = 1
        for (id in ids) {
            statement.bindLong(idx, id.toLong())
            idx++
        }
        database.database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.database.setTransactionSuccessful()
        } finally {
            database.database.endTransaction()
        }
    }
}
