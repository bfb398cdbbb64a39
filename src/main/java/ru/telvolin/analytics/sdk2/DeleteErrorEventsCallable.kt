/*
 * Deletes the error_events rows whose ids are in the given list, using one parameterized statement
 * run inside a database transaction.
 */
package ru.telvolin.analytics.sdk2

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

internal class DeleteErrorEventsCallable(val ids: ArrayList<Number>, val database: ErrorEventDaoImpl) : Callable<Unit> {
    /** Удаляет записи error_events с указанными id в одной транзакции. */
    public override fun call() {
        val _stringBuilder: StringBuilder = androidx.room.util.newStringBuilder()
        run {
            _stringBuilder.append("DELETE FROM error_events WHERE id IN (")
            val _inputSize: Int = ids.size
            // Adds one placeholder per id, so ids [3, 7] give "IN (?,?)".
            androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
            _stringBuilder.append(")")
        }
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = database.database.compileStatement(_sql)
        var _argIndex: Int = 1
        for (item in ids) {
            // Bind indices start at 1, and Number.toLong() truncates fractions, so 2.9 binds as 2.
            _stmt.bindLong(_argIndex, item.toLong())
            _argIndex++
        }
        database.database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            // If the delete throws, this line is skipped and endTransaction in the finally block
            // rolls the change back.
            database.database.setTransactionSuccessful()
        } finally {
            database.database.endTransaction()
        }
    }
}
