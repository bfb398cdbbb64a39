/*
 * Reads and writes per-session counts of removed events in the session_with_removed_event table
 * through Room, as the CounterStore implementation. Writes go through the insert adapter, which
 * replaces conflicting rows, and the delete adapter, which matches on sessionIndex. Reads build
 * their queries by hand and map cursor columns by name. addCount and saveCounts put several of
 * these calls in one transaction, so a read followed by a write, or a batch of inserts, is applied
 * as a unit.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import java.util.concurrent.Callable

/**
 * Работа с [SessionWithRemovedEventEntity]
 */
internal class SessionRemovedEventDao(
    @JvmField val database: RoomDatabase
) : CounterStore {

    /**
     * Runs INSERT OR REPLACE, so saving an entity that conflicts with a stored row overwrites that
     * row.
     */
    @JvmField val insertAdapter = SessionRemovedEventInsertAdapter(database)

    /**
     * Deletes by sessionIndex only.
     */
    @JvmField val deleteAdapter = SessionRemovedEventDeleteAdapter(database)

    /**
     * Passing true runs the insert inside a transaction.
     */
    override suspend fun saveCount(counter: SessionWithRemovedEventEntity) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(counter) })
    }

    /**
     * All inserts share one transaction, so a failure partway rolls back the rows this call
     * already wrote; an empty list writes nothing.
     */
    override suspend fun saveCounts(session: ArrayList<SessionWithRemovedEventEntity>) {
        database.withTransaction {
            session.forEach { saveCount(it) }
        }
    }

    /**
     * Any row whose sessionIndex matches the entity's is removed, whatever its sessionId.
     */
    override suspend fun clearCount(session: SessionWithRemovedEventEntity) {
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.handle(session) })
    }

    override suspend fun loadCount(sessionId: String): SessionWithRemovedEventEntity? {
        // The query comes from Room's shared pool and must be released, which the finally block
        // below does.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM session_with_removed_event WHERE sessionId =?", 1)
        query.bindString(1, sessionId)
        // Lets cancelling the calling coroutine cancel the running query.
        val signal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable<SessionWithRemovedEventEntity?> {
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val sessionIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "sessionId")
                val sessionIndexIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "sessionIndex")
                val countRemovedIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "countRemoved")
                // Only the first matching row is read; no match gives null.
                if (cursor.moveToFirst()) {
                    SessionWithRemovedEventEntity(
                        sessionId = cursor.getString(sessionIdIndex),
                        sessionIndex = cursor.getInt(sessionIndexIndex),
                        countRemoved = cursor.getInt(countRemovedIndex)
                    )
                } else {
                    null
                }
            } finally {
                // The cursor is closed and the query released even when getColumnIndexOrThrow
                // throws for a missing column.
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * Reads every row of the table without deleting any; an empty table yields an empty list.
     */
    override suspend fun clearCounts(): List<SessionWithRemovedEventEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM session_with_removed_event", 0)
        val signal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, signal, Callable<List<SessionWithRemovedEventEntity>> {
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val sessionIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "sessionId")
                val sessionIndexIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "sessionIndex")
                val countRemovedIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "countRemoved")
                // Sized from the cursor's row count, so the list does not grow while rows are
                // added.
                val result = ArrayList<SessionWithRemovedEventEntity>(cursor.count)
                while (cursor.moveToNext()) {
                    result.add(
                        SessionWithRemovedEventEntity(
                            sessionId = cursor.getString(sessionIdIndex),
                            sessionIndex = cursor.getInt(sessionIndexIndex),
                            countRemoved = cursor.getInt(countRemovedIndex)
                        )
                    )
                }
                result
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /**
     * Adds count to the session's stored total, or starts a new row at count. For a stored total
     * of 3 and a count of 2, the row is saved with 5.
     */
    override suspend fun addCount(sessionId: String, count: Int) {
        // Keeping the load and the save in one transaction stops another write from landing
        // between them.
        database.withTransaction {
            var counter = loadCount(sessionId)
            counter?.apply {
                // copy keeps sessionId and sessionIndex and changes only countRemoved.
                saveCount(this.copy(countRemoved = this.countRemoved + count))
            } ?: saveCount(
                SessionWithRemovedEventEntity(
                    sessionId = sessionId, countRemoved = count
                )
            )
        }
    }
}
