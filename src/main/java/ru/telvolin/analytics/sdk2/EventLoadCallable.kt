/*
 * Runs a Room query over error events and turns each cursor row into an ErrorEventEntity, decoding
 * the event blob with the DAO's converter.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import java.util.ArrayList
import java.util.concurrent.Callable

internal class EventLoadCallable(
	private val database: ErrorEventDaoImpl,
	private val query: RoomSQLiteQuery,
) : Callable<ArrayList<ErrorEventEntity>> {
	override fun call(): ArrayList<ErrorEventEntity> {
		val cursor = androidx.room.util.query(database.database, query, false, null)
		return try {
			val eventColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "event")
			val idColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
			val attemptNumberColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "attempt_number")
			val isSendingColumn = androidx.room.util.getColumnIndexOrThrow(cursor, "is_sending")
			// Sizing the list with cursor.count avoids regrowth while rows are added.
			val list = ArrayList<ErrorEventEntity>(cursor.count)
			while (cursor.moveToNext()) {
				val blob = cursor.getBlob(eventColumn)
				val event = database.converter.fromByteArray(blob)
				val id = cursor.getLong(idColumn)
				val attemptNumber = cursor.getLong(attemptNumberColumn)
				// Any non-zero stored integer reads as true.
				val isSending = cursor.getInt(isSendingColumn) != 0
				list.add(ErrorEventEntity(event, id, attemptNumber, isSending))
			}
			list
		} finally {
			cursor.close()
			query.release()
		}
	}
}
