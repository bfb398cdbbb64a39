/*
 * Runs a prepared Room query and maps its first row to a SessionWithRemovedEcommerceEntity, or
 * returns null when there are no rows. Columns are looked up by name, so a missing column throws
 * before any row is read. The cursor and the query are released in every case.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class SessionQueryCallable(
    private val database: SessionWithRemovedEcommerceDao,
    private val query: RoomSQLiteQuery
) : Callable<SessionWithRemovedEcommerceEntity?> {
    override fun call(): SessionWithRemovedEcommerceEntity? {
        val _cursor = androidx.room.util.query(database.database, query, false, null)
        return try {
            val _cursorIndexOfSessionId = androidx.room.util.getColumnIndexOrThrow(_cursor, "sessionId")
            val _cursorIndexOfSessionIndex = androidx.room.util.getColumnIndexOrThrow(_cursor, "sessionIndex")
            val _cursorIndexOfCountRemoved = androidx.room.util.getColumnIndexOrThrow(_cursor, "countRemoved")
            // Rows after the first are ignored.
            val _result = if (_cursor.moveToFirst()) {
                SessionWithRemovedEcommerceEntity(
                    sessionId = _cursor.getString(_cursorIndexOfSessionId),
                    sessionIndex = _cursor.getInt(_cursorIndexOfSessionIndex),
                    countRemoved = _cursor.getInt(_cursorIndexOfCountRemoved)
                )
            } else {
                null
            }
            _result
        } finally {
            _cursor.close()
            // release returns the query to Room's shared pool, so this callable can run it only
            // once.
            query.release()
        }
    }
}
