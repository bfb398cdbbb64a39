package ru.telvolin.analytics.sdk2

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/**
 * Data access object for accessing session_with_removed_ecommerce.
 */
internal class SessionWithRemovedEcommerceDao(val __db: RoomDatabase) : ChunkProcessor {
	@JvmField val database: RoomDatabase = __db

	@JvmField val insertionAdapter: EntityInsertionAdapter<SessionWithRemovedEcommerceEntity> =
		object : EntityInsertionAdapter<SessionWithRemovedEcommerceEntity>(__db) {
			override fun bind(statement: SupportSQLiteStatement, entity: SessionWithRemovedEcommerceEntity) {
				statement.bindString(1, entity.sessionId)
				statement.bindLong(2, entity.sessionIndex.toLong())
				statement.bindLong(3, entity.countRemoved.toLong())
			}

			override fun createQuery(): String {
				// nullif binds a sessionIndex of 0 as NULL, while any other value is stored as
				// given. OR REPLACE overwrites a conflicting row instead of failing.
				return "INSERT OR REPLACE INTO `session_with_removed_ecommerce` (`sessionId`,`sessionIndex`,`countRemoved`) VALUES (?,nullif(?, 0),?)"
			}
		}

	@JvmField val deletionAdapter: EntityDeletionOrUpdateAdapter<SessionWithRemovedEcommerceEntity> =
		object : EntityDeletionOrUpdateAdapter<SessionWithRemovedEcommerceEntity>(__db) {
			override fun bind(statement: SupportSQLiteStatement, entity: SessionWithRemovedEcommerceEntity) {
				// Rows are matched on sessionIndex alone; sessionId and countRemoved play no part
				// in the delete.
				statement.bindLong(1, entity.sessionIndex.toLong())
			}

			override fun createQuery(): String {
				return "DELETE FROM `session_with_removed_ecommerce` WHERE `sessionIndex` = ?"
			}
		}

	/**
	 * Runs the session handling for the given session inside a database transaction.
	 *
	 * @param sessionId Session identifier
	 * @param index Index within session
	 */
	override suspend fun runInSessionTransaction(sessionId: String, index: Int) {
		// Wraps the inherited default so all of its reads and writes commit or roll back together.
		__db.withTransaction {
			super.runInSessionTransaction(sessionId, index)
		}
	}

	/**
	 * Returns the sessions with removed commerce for a session identifier.
	 *
	 * @param sessionId Session identifier
	 * @return List of matching sessions
	 */
	override suspend fun findBySessionId(sessionId: String): List<SessionWithRemovedEcommerceEntity> {
		// The query object comes from Room's pool and is released in readSessions.
		val statement = RoomSQLiteQuery.acquire("SELECT * FROM session_with_removed_ecommerce WHERE sessionId =?", 1)
		statement.bindString(1, sessionId)
		val cancellationSignal: CancellationSignal? = createCancellationSignal()
		// false means no transaction is opened for this read. The cancellation signal aborts the
		// query if the coroutine is cancelled.
		return CoroutinesRoom.execute(__db, false, cancellationSignal,
			Callable { readSessions(statement) })
	}

	/**
	 * Inserts multiple sessions into the database in a transaction.
	 *
	 * @param events List of sessions to insert.
	 */
	override suspend fun insertAllInTransaction(events: ArrayList<SessionWithRemovedEcommerceEntity>) {
		__db.withTransaction {
			// The whole batch is inserted in one transaction, so a failure part-way leaves none of
			// it stored.
			super.insertAllInTransaction(events)
		}
	}

	/**
	 * Inserts a single session into the database.
	 *
	 * @param session Session to insert.
	 */
	override suspend fun insertSession(session: SessionWithRemovedEcommerceEntity) {
		// An exception in insert skips setTransactionSuccessful, so endTransaction rolls the row
		// back.
		CoroutinesRoom.execute(__db, true, Callable {
			__db.beginTransaction()
			try {
				insertionAdapter.insert(session)
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		})
	}

	/**
	 * Deletes a single session from the database.
	 *
	 * @param session Session to delete.
	 */
	override suspend fun deleteSession(session: SessionWithRemovedEcommerceEntity) {
		// Same pattern as insertSession. A session whose index matches no row deletes nothing and
		// does not throw.
		CoroutinesRoom.execute(__db, true, Callable {
			__db.beginTransaction()
			try {
				deletionAdapter.handle(session)
				__db.setTransactionSuccessful()
			} finally {
				__db.endTransaction()
			}
		})
	}

	/**
	 * Returns all sessions.
	 *
	 * @return A list of all sessions.
	 */
	override suspend fun findAll(): List<SessionWithRemovedEcommerceEntity> {
		val statement = RoomSQLiteQuery.acquire("SELECT * FROM session_with_removed_ecommerce", 0)
		val cancellationSignal: CancellationSignal? = createCancellationSignal()
		return CoroutinesRoom.execute(__db, false, cancellationSignal,
			Callable { readSessions(statement) })
	}

	/** Reads all rows of the query result and releases the query. */
	private fun readSessions(statement: RoomSQLiteQuery): List<SessionWithRemovedEcommerceEntity> {
		val cursor: Cursor = query(__db, statement, false, null)
		try {
			// Throws if the result lacks this column, instead of reading a wrong index.
			val sessionIdColumn = getColumnIndexOrThrow(cursor, "sessionId")
			val sessionIndexColumn = getColumnIndexOrThrow(cursor, "sessionIndex")
			val countRemovedColumn = getColumnIndexOrThrow(cursor, "countRemoved")
			// Presized to the row count. An empty result gives an empty list.
			val result = ArrayList<SessionWithRemovedEcommerceEntity>(cursor.count)
			while (cursor.moveToNext()) {
				result.add(
					SessionWithRemovedEcommerceEntity(
						cursor.getString(sessionIdColumn),
						cursor.getInt(sessionIndexColumn),
						cursor.getInt(countRemovedColumn)
					)
				)
			}
			return result
		} finally {
			// Runs even when a column lookup throws, so the cursor is always closed and the pooled
			// query returned.
			cursor.close()
			statement.release()
		}
	}
}
