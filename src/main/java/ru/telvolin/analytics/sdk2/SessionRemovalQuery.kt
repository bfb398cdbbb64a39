/*
 * Runs a prepared Room query and turns its first row into a SessionWithRemovedEventEntity, or
 * returns null when there are no rows. As a Callable it can run on an executor. Each call closes
 * its cursor and releases the statement, so an instance is good for a single call.
 */
package ru.telvolin.analytics.sdk2

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class SessionRemovalQuery(public val database: SessionRemovedEventDao, public val statement: RoomSQLiteQuery) :
    Callable<SessionWithRemovedEventEntity?> {

    public override fun call(): SessionWithRemovedEventEntity? {
        var _result: SessionWithRemovedEventEntity? = null
        // false tells Room not to copy the cursor, and null passes no cancellation signal.
        val _cursor: Cursor = androidx.room.util.query(database.database, statement, false, null)
        try {
            // Throws IllegalArgumentException if the result set lacks any of the three columns.
            val _cursorIndexOfSessionId: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "sessionId")
            val _cursorIndexOfSessionIndex: Int = androidx.room.util.getColumnIndexOrThrow(_cursor, "sessionIndex")
            val _cursorIndexOfCountRemoved: Int =
                androidx.room.util.getColumnIndexOrThrow(_cursor, "countRemoved")
            // Only the first row is read, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                val _tmpSessionId: String
                _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId)
                val _tmpSessionIndex: Int
                _tmpSessionIndex = _cursor.getInt(_cursorIndexOfSessionIndex)
                val _tmpCountRemoved: Int
                _tmpCountRemoved = _cursor.getInt(_cursorIndexOfCountRemoved)
                _result = SessionWithRemovedEventEntity(_tmpSessionId, _tmpSessionIndex, _tmpCountRemoved)
            }
            return _result
        } finally {
            _cursor.close()
            statement.release()
        }
    }
}
