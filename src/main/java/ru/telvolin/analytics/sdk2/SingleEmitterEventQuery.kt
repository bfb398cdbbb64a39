/*
 * Runs a Room query and maps only its first row into an EmitterEvent, decoding the event blob with
 * EventCodec. An empty result gives null. The cursor is closed and the query released in finally.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class SingleEmitterEventQuery(
    private val source: EventDao,
    private val query: RoomSQLiteQuery
) : Callable<EmitterEvent?> {
    override fun call(): EmitterEvent? {
        val cursor = androidx.room.util.query(source.database, query, false, null)
        return try {
            // Columns are looked up before checking for rows, so a missing column throws even when
            // the result is empty.
            val idx0 = androidx.room.util.getColumnIndexOrThrow(cursor, "event")
            val idx1 = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val idx2 = androidx.room.util.getColumnIndexOrThrow(cursor, "attempt_number")
            val idx3 = androidx.room.util.getColumnIndexOrThrow(cursor, "is_sending")
            // Rows after the first are ignored.
            if (cursor.moveToFirst()) {
                val eventBytes = cursor.getBlob(idx0)
                val event = EventCodec.fromByteArray(eventBytes)
                val id = cursor.getLong(idx1)
                val attempts = cursor.getLong(idx2)
                // A non-zero is_sending integer means the event is marked as sending.
                val queued = cursor.getInt(idx3) != 0
                EmitterEvent(event, id, attempts, queued)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}
