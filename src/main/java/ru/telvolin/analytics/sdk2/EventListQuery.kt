/*
 * Runs a Room query against the event DAO's database and maps every row into an EmitterEvent,
 * decoding the stored event blob with EventCodec. The cursor is closed and the query released in
 * finally, whether mapping succeeds or throws.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

internal class EventListQuery(
    private val source: EventDao,
    private val query: RoomSQLiteQuery
) : Callable<List<EmitterEvent>> {
    override fun call(): List<EmitterEvent> {
        // The cursor is read straight from the database rather than copied into memory, and no
        // cancellation signal is passed.
        val cursor = androidx.room.util.query(source.database, query, false, null)
        return try {
            // Lookup by name throws if the query's projection lacks any of the four columns,
            // before any row is read.
            val idx0 = androidx.room.util.getColumnIndexOrThrow(cursor, "event")
            val idx1 = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val idx2 = androidx.room.util.getColumnIndexOrThrow(cursor, "attempt_number")
            val idx3 = androidx.room.util.getColumnIndexOrThrow(cursor, "is_sending")
            
            // Presized to the row count; an empty result yields an empty list, not null.
            val items = ArrayList<EmitterEvent>(cursor.count)
            while (cursor.moveToNext()) {
                val eventBytes = cursor.getBlob(idx0)
                val event = EventCodec.fromByteArray(eventBytes)
                val id = cursor.getLong(idx1)
                val attempts = cursor.getLong(idx2)
                // is_sending is stored as an integer, and any non-zero value reads as true.
                val isSending = cursor.getInt(idx3) != 0
                
                items.add(EmitterEvent(event, id, attempts, isSending))
            }
            items
        } finally {
            cursor.close()
            query.release()
        }
    }
}
