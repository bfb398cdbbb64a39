/*
 * Deletes the common_events rows whose id is in the given list, as one SQL statement run inside a
 * database transaction.
 */
package ru.telvolin.analytics.sdk2

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class CommonEventsDeleter(private val ids: ArrayList<Long>,private val database: EventDao): Callable<Unit> {
    override fun call() {
        val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder()
        _stringBuilder.append("DELETE FROM common_events WHERE id IN (")
        val _inputSize: Int = ids.size
        // Adds one placeholder per id, so three ids give "?,?,?".
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = database.database.compileStatement(_sql)
        // SQLite bind indices start at 1, so the n-th id fills the n-th placeholder.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        database.database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.database.setTransactionSuccessful()
        } finally {
            database.database.endTransaction()
        }

    }
}
