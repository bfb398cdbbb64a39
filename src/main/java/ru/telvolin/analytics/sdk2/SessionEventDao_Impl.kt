/*
 * Keeps cached events in the cached_events table, each stored as an EventCodec blob with its sid
 * and timestamp. Writes run through Room in transactions, and reads pick events by a list of
 * session ids. deleteOldStatement trims the table to its newest 100 rows, and
 * insertEventAndCleanUp runs the interface's default in one transaction.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.newStringBuilder
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of [SessionEventDao] (table cached_events).
 */
@Suppress("UNCHECKED_CAST")
internal class SessionEventDao_Impl(@JvmField val database: RoomDatabase) : SessionEventDao {

    @JvmField
    val converter = EventCodec

    @JvmField
    val insertionAdapter: EntityInsertionAdapter<CachedEventEntity> = object : EntityInsertionAdapter<CachedEventEntity>(database) {
        // nullif turns an id of 0 into NULL, so an unsaved entity with id 0 does not overwrite a
        // row with id 0.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `cached_events` (`id`,`sid`,`timestamp`,`event`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CachedEventEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.sid)
            statement.bindLong(3, entity.timeStamp)
            // The event is stored as bytes from EventCodec, so reads must decode it with the same
            // codec.
            statement.bindBlob(4, converter.toByteArray(entity.event))
        }
    }

    @JvmField
    val deleteOldStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        // Keeps the 100 rows with the latest timestamps. For example, with 130 rows the 30 oldest
        // are deleted.
        override fun createQuery(): String =
            "DELETE FROM cached_events WHERE id NOT IN (SELECT id FROM cached_events ORDER BY timestamp DESC LIMIT 100)"
    }

    override suspend fun getEventsBySessionIds(sessionIds: ArrayList<String>): List<CachedEventEntity> {
        val sql = newStringBuilder()
        sql.append("SELECT * FROM cached_events WHERE sid IN (")
        // One placeholder is added per id, so three ids give "(?,?,?)"; the argument count passed
        // to acquire must match.
        appendPlaceholders(sql, sessionIds.size)
        sql.append(")")
        val statement = RoomSQLiteQuery.acquire(sql.toString(), sessionIds.size)
        // SQLite arguments are 1-based, hence index + 1.
        sessionIds.forEachIndexed { index, sid -> statement.bindString(index + 1, sid) }
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), EventQueryCallable(this, statement)) as List<CachedEventEntity>
    }

    override suspend fun deleteOldEvents() {
        CoroutinesRoom.execute(database, true, DeleteAllTask2(this))
    }

    override suspend fun insertEvent(event: CachedEventEntity): Long =
        CoroutinesRoom.execute(database, true, InsertReturningIdTask2(this, event)) as Long

    override suspend fun insertEventAndCleanUp(event: CachedEventEntity) {
        // The default insertEventAndCleanUp runs inside one transaction, so its writes commit
        // together or not at all.
        database.withTransaction { super.insertEventAndCleanUp(event) }
    }
}
