package ru.telvolin.analytics.sdk2

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * DAO implementation for EmitterEvent.
 */
internal class EventDao(@JvmField internal val database: RoomDatabase) : EventRepository2 {

    internal val converters = EventCodec

    @JvmField
    internal val insertAdapter = EventInsertAdapter(database, this)
    @JvmField
    internal val deleteAdapter = EventDeleteAdapter(database)
    @JvmField
    internal val updateAdapter = EventUpdateAdapter(database, this)

    /** Prepared statement for resetting the sending flag of events. */
    @JvmField
    internal val resetStatement = ResetSendingStatement(database)

    /** Prepared statement for deleting all events. */
    private val deleteEventsStatement = ClearEventsStatement(database)

    /**
     * Loads a page of events inside a transaction.
     *
     * @param pageSize number of events loaded per page
     * @return list of EmitterEvent for processing
     */
    override suspend fun loadEventsPage(pageSize: Int): List<EmitterEvent> {
        // Wraps getEventsPage in one transaction, so all of its statements commit or roll back
        // together.
        return database.withTransaction { getEventsPage(pageSize) }
    }

    /**
     * Loads a batch of events that are not being sent, oldest first.
     *
     * @param limit number of events in a batch
     * @return list of EmitterEvent for collection
     */
    override suspend fun loadEventsBatch(limit: Int): List<EmitterEvent> {
        // Only rows not marked as sending are picked, oldest id first. The single placeholder is
        // the LIMIT.
        val _statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM common_events WHERE is_sending = 0 ORDER BY id ASC LIMIT ?",
            1
        )
        // SQLite treats a negative LIMIT as no upper bound, so a negative limit returns every
        // unsent row.
        _statement.bindLong(1, limit.toLong())
        val _cancellationSignal = createCancellationSignal()
        // The false flag runs the read outside a transaction. The cancellation signal lets the
        // query be aborted when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, EventListQuery(this, _statement))
    }

    /**
     * @param eventIds list of event identifiers
     */
    override suspend fun sendEvents(eventIds: List<Long>) {
        // The true flag runs the callable inside a transaction, so all of its writes commit
        // together.
        CoroutinesRoom.execute(database, true, MarkEventsSendingTask(ArrayList<Number>(eventIds), this))
    }

    /**
     * Inserts multiple events into the database.
     *
     * @param events list of events to insert
     */
    override suspend fun saveEvents(events: List<EmitterEvent>) {
        CoroutinesRoom.execute(database, true, BatchHandleCallable(ArrayList(events), this))
    }

    /**
     * @param eventIds list of event identifiers
     */
    override suspend fun deleteEvents(eventIds: List<Long>) {
        CoroutinesRoom.execute(database, true, CommonEventsDeleter(ArrayList(eventIds), this))
    }

    /**
     * Returns the number of events in the database.
     *
     * @return number of events in the database
     */
    override suspend fun getPendingEvents(): Int {
        // Counts every row, including those marked as sending, unlike the count in observeEvents.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM common_events", 0)
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, QueryIntCallable(this, _statement)) as Int
    }

    override suspend fun getSession() {
        CoroutinesRoom.execute(database, true, ClearRecordsCallable(this))
    }

    /**
     * Loads the event with the smallest id.
     *
     * @return the next event or null if the queue is empty
     */
    override suspend fun getNextEvent(): EmitterEvent? {
        // On an empty table MIN(id) is NULL, no row matches, and the callable yields null.
        val _statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM common_events WHERE id = (SELECT MIN(id) FROM common_events)",
            0
        )
        val _cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SingleEmitterEventQuery(this, _statement))
    }

    override suspend fun runQueueTransaction(): EmitterEvent? {
        // super runs the interface's default body. The wrapper makes all of its steps one
        // transaction.
        return database.withTransaction { super.runQueueTransaction() }
    }

    /**
     * Updates an event inside a transaction.
     *
     * @param event event to update
     * @param sessionCounter the most events the table keeps
     */
    override suspend fun updateEventStatus(event: EmitterEvent, sessionCounter: Int): HashMap<String, Int> {
        // The interface's default update runs as one transaction, so a partial update is never
        // committed.
        return database.withTransaction { super.updateEventStatus(event, sessionCounter) }
    }

    /**
     * Marks an event as successfully sent.
     *
     * @param event event to mark as sent
     */
    override suspend fun markEventSent(event: EmitterEvent) {
        CoroutinesRoom.execute(database, true, HandleEventCallable(this, event))
    }

    /**
     * Marks an event as failed.
     *
     * @param event event to mark as failed
     */
    override suspend fun markEventFailed(event: EmitterEvent): Long =
        CoroutinesRoom.execute(database, true, InsertEmitterEventCallable(this, event)) as Long

    /**
     * Subscribes to event changes in the table.
     *
     * @return Flow<Int> emitting the number of events that are not being sent on
     *         any change in the common_events table.
     */
    override fun observeEvents(): Flow<Int> {
        // Room re-runs call() on every invalidation of common_events. The statement is acquired
        // once and released only in finalize, so it lives as long as this callable.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM common_events WHERE is_sending = 0", 0)
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("common_events"),
            object : Callable<Int> {
                @Suppress("DEPRECATION")
                protected fun finalize() {
                    _statement.release()
                }

                override fun call(): Int {
                    var _result: Int
                    val _cursor = query(database, _statement, false, null)
                    try {
                        // COUNT(*) always yields one row, so the 0 fallback applies only if the
                        // cursor comes back empty.
                        if (_cursor.moveToFirst()) {
                            val _tmp: Int
                            _tmp = _cursor.getInt(0)
                            _result = _tmp
                        } else {
                            _result = 0
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }
            }
        )
    }

    /**
     * An id of 0 is bound as NULL by nullif, so an unsaved entity gets its id from the table.
     * REPLACE overwrites a row that clashes on a unique key.
     */
    internal class EventInsertAdapter(
        database: RoomDatabase,
        private val dao: EventDao
    ) : EntityInsertionAdapter<EmitterEvent>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `common_events` (`event`,`id`,`attempt_number`,`is_sending`) VALUES (?,nullif(?, 0),?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EmitterEvent) {
            val _tmp: ByteArray = dao.converters.toByteArray(entity.event)
            statement.bindBlob(1, _tmp)
            statement.bindLong(2, entity.eventId)
            statement.bindLong(3, entity.attemptNumber.toLong())
            // Booleans are stored as 0/1 integers, matching the is_sending = 0 and = 1 filters
            // used by the queries.
            val _tmp_1: Int = if (entity.isSending) 1 else 0
            statement.bindLong(4, _tmp_1.toLong())
        }
    }

    internal class EventDeleteAdapter(
        database: RoomDatabase
    ) : EntityDeletionOrUpdateAdapter<EmitterEvent>(database) {
        override fun createQuery(): String =
            "DELETE FROM `common_events` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EmitterEvent) {
            statement.bindLong(1, entity.eventId)
        }
    }

    /**
     * The id is bound twice, once as the new value and once in WHERE. OR REPLACE drops any other
     * row that clashes on a unique key.
     */
    internal class EventUpdateAdapter(
        database: RoomDatabase,
        private val dao: EventDao
    ) : EntityDeletionOrUpdateAdapter<EmitterEvent>(database) {
        override fun createQuery(): String =
            "UPDATE OR REPLACE `common_events` SET `event` = ?,`id` = ?,`attempt_number` = ?,`is_sending` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EmitterEvent) {
            val _tmp: ByteArray = dao.converters.toByteArray(entity.event)
            statement.bindBlob(1, _tmp)
            statement.bindLong(2, entity.eventId)
            statement.bindLong(3, entity.attemptNumber.toLong())
            val _tmp_1: Int = if (entity.isSending) 1 else 0
            statement.bindLong(4, _tmp_1.toLong())
            statement.bindLong(5, entity.eventId)
        }
    }

    /**
     * Returns every in-flight row to the unsent pool, whatever its attempt count.
     */
    internal class ResetSendingStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "UPDATE common_events SET is_sending = 0 WHERE is_sending = 1"
    }

    /**
     * Removes every row. There is no filter.
     */
    internal class ClearEventsStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "DELETE FROM common_events"
    }

}
