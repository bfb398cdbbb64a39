/*
 * Runs a prepared Room query on the DAO's database and maps each row into a
 * SessionWithRemovedEventEntity built from the sessionId, sessionIndex and countRemoved columns.
 * As a Callable it can run on any executor; the query is released after the run, so an instance
 * serves one call.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class SessionsQuery (private val database: SessionRemovedEventDao, private val query: RoomSQLiteQuery): Callable <List<SessionWithRemovedEventEntity>> {

    override fun call(): List<SessionWithRemovedEventEntity> {
        val _cursor = androidx.room.util.query(database.database, query, false, null)
        try {
            // If any of the three columns is missing this throws before rows are read, and the
            // finally block still closes the cursor.
            val _cursorIndexOfSessionId = androidx.room.util.getColumnIndexOrThrow(_cursor, "sessionId")
            val _cursorIndexOfSessionIndex = androidx.room.util.getColumnIndexOrThrow(_cursor, "sessionIndex")
            val _cursorIndexOfCountRemoved =
                androidx.room.util.getColumnIndexOrThrow(_cursor, "countRemoved")
            // Sized to the row count, so the list does not grow; an empty cursor gives an empty
            // list.
            val _result =
                ArrayList<SessionWithRemovedEventEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: SessionWithRemovedEventEntity
                val _tmpSessionId: String
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId)
                val _tmpSessionIndex: Int
                _tmpSessionIndex = _cursor.getInt(_cursorIndexOfSessionIndex)
                val _tmpCountRemoved: Int
                _tmpCountRemoved = _cursor.getInt(_cursorIndexOfCountRemoved)
                _item = SessionWithRemovedEventEntity(
                    _tmpSessionId,
                    _tmpSessionIndex,
                    _tmpCountRemoved
                )
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs after both success and exceptions, so the cursor is closed and the pooled query
            // released either way.
            _cursor.close()
            query.release()
        }
    }
}
