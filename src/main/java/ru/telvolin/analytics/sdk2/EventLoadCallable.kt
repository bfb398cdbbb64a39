package ru.telvolin.analytics.sdk2

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import java.util.ArrayList
import java.util.concurrent.Callable

internal class EventLoadCallable(
	private val database: ErrorEventDaoImpl,
	private val query: RoomSQLiteQuery,
) : Callable<ArrayList<ErrorEventEntity>> {
	override fun call(): ArrayList<ErrorEventEntity> {
		val cursor = DBUtil.query(database.db, query, false, null)
		return try {
			val eventColumn = CursorUtil.getColumnIndexOrThrow(cursor, "event")
			val idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id")
			val attemptNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attempt_number")
			val isSendingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_sending")
			val list = ArrayList<ErrorEventEntity>(cursor.count)
			while (cursor.moveToNext()) {
				val blob = cursor.getBlob(eventColumn)
				val event = database.eventConverter.toEvent(blob)
				val id = cursor.getLong(idColumn)
				val attemptNumber = cursor.getLong(attemptNumberColumn)
				// is_sending is stored as an integer, and any nonzero value reads as true.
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
