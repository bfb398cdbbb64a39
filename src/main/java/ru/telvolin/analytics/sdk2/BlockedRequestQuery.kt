/*
 * Runs a prepared Room query as a Callable and turns the first result row, if there is one, into a
 * BlockedRequest.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class BlockedRequestQuery(
    private val database: BlockedRequestDaoImpl,
    private val query: RoomSQLiteQuery
) : Callable<BlockedRequest?> {

    override fun call(): BlockedRequest? {
        val cursor = androidx.room.util.query(database.database, query, false, null)
        try {
            // Both column lookups throw if the result lacks the column, even when there are no
            // rows.
            val columnIndexOfRequestKey = androidx.room.util.getColumnIndexOrThrow(cursor, "requestKey")
            val columnIndexOfBlockUntil = androidx.room.util.getColumnIndexOrThrow(cursor, "blockUntil")
            // An empty result gives null, and any rows after the first are ignored.
            return when (cursor.moveToFirst()) {
                true -> BlockedRequest(cursor.getString(columnIndexOfRequestKey), cursor.getLong(columnIndexOfBlockUntil))
                else -> null
            }
        } finally {
            // Runs even when a lookup throws; the released query must not be run again.
            cursor.close()
            query.release()
        }
    }
}
