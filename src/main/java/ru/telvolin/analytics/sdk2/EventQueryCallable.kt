/*
 * Runs a Room query against the event DAO's database and turns each row into a CachedEventEntity,
 * decoding the event column through the DAO's converter. The cursor and the query are freed when
 * call ends, whether it returns or throws.
 */
package ru.telvolin.analytics.sdk2

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class EventQueryCallable(
    private val database: SessionEventDao_Impl,
    private val query: RoomSQLiteQuery
) : Callable<Any> {

    override fun call(): Any {
        val cursor: Cursor = androidx.room.util.query(database.database, query, false, null)
        try {
            // Each index is resolved once, before the loop, so a missing column throws before any
            // row is read.
            val idIdx = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val sidIdx = androidx.room.util.getColumnIndexOrThrow(cursor, "sid")
            val tsIdx = androidx.room.util.getColumnIndexOrThrow(cursor, "timestamp")
            val evIdx = androidx.room.util.getColumnIndexOrThrow(cursor, "event")

            val result = ArrayList<CachedEventEntity>(cursor.count)

            while (cursor.moveToNext()) {
                val id  = cursor.getLong(idIdx)
                val sid = cursor.getString(sidIdx)
                val ts  = cursor.getLong(tsIdx)
                val blob = cursor.getBlob(evIdx)

                // Decode the stored event blob
                val msg = database.converter.fromByteArray(blob)

                result += CachedEventEntity(
                    id = id,
                    sid = sid,
                    timeStamp = ts,
                    event = msg
                )
            }
            return result
        } finally {
            cursor.close()
            // Releasing returns the query to Room's pool, so the same query must not be used again
            // afterward.
            query.release()
        }
    }
}
