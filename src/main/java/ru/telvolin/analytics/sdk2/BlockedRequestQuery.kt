package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import java.util.concurrent.Callable

class BlockedRequestQuery(
    private val database: BlockedRequestDaoImpl,
    private val query: RoomSQLiteQuery
) : Callable<BlockedRequest?> {

    override fun call(): BlockedRequest? {
        val cursor = DBUtil.query(database.__db, query, false, null)
        try {
            val columnIndexOfRequestKey = CursorUtil.getColumnIndexOrThrow(cursor, "requestKey")
            val columnIndexOfBlockUntil = CursorUtil.getColumnIndexOrThrow(cursor, "blockUntil")
            // Only the first row is read. A query with no rows gives null.
            return when (cursor.moveToFirst()) {
                true -> BlockedRequest(cursor.getString(columnIndexOfRequestKey), cursor.getLong(columnIndexOfBlockUntil))
                else -> null
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}
