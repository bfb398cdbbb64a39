/*
 * Runs a Room query on the DAO's database and maps each cursor row into an EcommerceEventEntity,
 * decoding the event blob with the DAO's converter.
 */
package ru.telvolin.analytics.sdk2

import android.database.Cursor

import androidx.room.RoomSQLiteQuery

import java.util.concurrent.Callable

internal class EventsQueryCallable(
    private val dao: EcommerceEventDao,
    private val query: RoomSQLiteQuery,
) : Callable<ArrayList<EcommerceEventEntity>> {
    override fun call(): ArrayList<EcommerceEventEntity> {
        val cursor: Cursor = androidx.room.util.query(dao.database, query, false, null)
        try {
            // Column indexes are looked up by name once, and a missing column throws before any
            // row is read.
            val eventColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "event")
            val idColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val attemptNumberColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "attempt_number")
            val isSendingColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "is_sending")
            val result = ArrayList<EcommerceEventEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val ecommerceEvent = dao.converter.fromByteArray(cursor.getBlob(eventColumn))
                val id = cursor.getLong(idColumn)
                val attemptNumber = cursor.getLong(attemptNumberColumn)
                // is_sending is stored as an integer, and any nonzero value maps to true.
                val isSending = cursor.getInt(isSendingColumn)
                result.add(
                    EcommerceEventEntity(
                        ecommerceEvent,
                        id,
                        attemptNumber,
                        isSending != 0,
                    ),
                )
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }
}
