/*
 * Runs a prepared Room query and turns only its first row, if there is one, into an
 * EcommerceEventEntity, decoding the event blob through the DAO's converter.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import com.google.protobuf.InvalidProtocolBufferException
import java.util.concurrent.Callable

internal class SingleEventQuery(
    private val database: EcommerceEventDao,
    private val queryTmp: RoomSQLiteQuery,
) : Callable<EcommerceEventEntity?> {

    /**
     * The declared InvalidProtocolBufferException is for Java callers; if it is thrown, the
     * finally block still closes the cursor and releases the query.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun call(): EcommerceEventEntity? {
        val cursor = androidx.room.util.query(database.database, queryTmp, false, null)
        try {
            val eventIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "event")
            val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
            val attemptNumberIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "attempt_number")
            val isSendingIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "is_sending")

            var result: EcommerceEventEntity? = null
            // Extra rows are ignored, and an empty result returns null.
            if (cursor.moveToFirst()) {
                val event = database.converter.fromByteArray(cursor.getBlob(eventIndex))
                val id = cursor.getLong(idIndex)
                val attemptNumber = cursor.getLong(attemptNumberIndex)
                // is_sending is stored as an integer, and any non-zero value reads as true: 1 →
                // true, 0 → false.
                val isSending = cursor.getInt(isSendingIndex) != 0
                result = EcommerceEventEntity(event, id, attemptNumber, isSending)
            }
            return result
        } finally {
            cursor.close()
            queryTmp.release()
        }
    }
}
