/*
 * Sets is_sending to 1 for the given ids, the same update as markEventsSending. The IN list is
 * built at run time with one placeholder per id. The ids are bound in order and the statement runs
 * inside a transaction.
 */
package ru.telvolin.analytics.sdk2

import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

@Suppress("unused")
internal class ErrorEventsSendingUpdater(
    private val ids: ArrayList<Long>,
    private val database: ErrorEventDaoImpl
) : Callable<Unit> {

    override fun call() {
        val _stringBuilder = androidx.room.util.newStringBuilder()
        _stringBuilder.append("UPDATE error_events SET is_sending = 1 where id IN (")
        // For three ids this appends "?,?,?". SQLite bind indexes start at 1, hence the initial
        // _argIndex.
        androidx.room.util.appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = database.database.compileStatement(_sql)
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
