/*
 * Implements the event store over the error_events Room table. Most operations go through
 * CoroutinesRoom.execute with a callable, and many of those callables receive this DAO so they can
 * reach its adapters, converter and shared statements. Each event is serialised into a blob by
 * EventCodec through the insert and update adapters. countPending chains removeStale, deletion of
 * the lowest id and a row count inside one transaction, and observeCount offers a Flow of unsent
 * rows that re-runs when the table changes.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
internal class ErrorEventDaoImpl(
    @JvmField val database: RoomDatabase,
) : EventStore {

    /**
     * Both adapters use this codec to turn entity.event into the blob bound to the event column.
     */
    val converter = EventCodec
    @JvmField val insertionAdapter = ErrorEventInsertionAdapter(database, this)
    @JvmField val updateAdapter = ErrorEventUpdateAdapter(database, this)
    val __preparedStmtOfResetSendingStatus = ResetSendingStatement(database)
    @JvmField val __preparedStmtOfDeleteSentEvents = DeleteAllStatement(database)
    @JvmField val deleteOldestStatement = DeleteOldestStatement(database)

    /**
     * Runs the insert in a transaction; the callable's result is cast to Long, so any other type
     * throws ClassCastException.
     */
    override suspend fun saveEvent(error: ErrorEventEntity): Long = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = InsertReturningIdTask(this, error),
    ) as Long

    /**
     * Counts all rows, including those with is_sending = 1, unlike observeCount; the cancellation
     * signal lets coroutine cancellation abort the query.
     */
    override suspend fun loadEvents(): Int = CoroutinesRoom.execute(
        db = database,
        inTransaction = false,
        cancellationSignal = androidx.room.util.createCancellationSignal(),
        callable = RowCountCallable(this, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM error_events", 0))
    ) as Int

    /**
     * Returns every row not being sent, lowest id first.
     */
    override suspend fun loadEventsPage(): List<ErrorEventEntity> = CoroutinesRoom.execute(
        db = database,
        inTransaction = false,
        cancellationSignal = androidx.room.util.createCancellationSignal(),
        callable = EventLoadCallable(this, RoomSQLiteQuery.acquire(
            "SELECT * FROM error_events WHERE is_sending = 0 ORDER BY id ASC",
            0
        ))
    )

    /**
     * The update is matched by eventId; it clears is_sending and adds one to the stored count, so
     * attemptNumber 2 is saved as 3.
     */
    override suspend fun retryEvent(event: ErrorEventEntity, attempts: Int) = database.withTransaction {
        updateAdapter.handle(
            event.copy(
                isSending = false,
                attemptNumber = event.attemptNumber + 1
            )
        )
        // handle returns the number of changed rows, so Unit makes the transaction block return
        // Unit.
        Unit
    }

    override suspend fun markSent(success: ArrayList<Long>) = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = ErrorEventsSendingUpdater(success, this),
    )

    /**
     * The ids are copied into a new ArrayList<Number> before being handed to
     * DeleteErrorEventsCallable.
     */
    override suspend fun markDelivered(nonRetriable: ArrayList<Long>) = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = DeleteErrorEventsCallable(ArrayList<Number>(nonRetriable), this),
    )

    /**
     * The three steps share one transaction, and the order matters: if removeStale removes
     * nothing, 10 rows lose the lowest id and the method returns 9.
     */
    override suspend fun countPending(): Int = database.withTransaction {
        removeStale()
        storeEvent()
        loadEvents()
    }

    /**
     * let { } discards the callable's result so the method returns Unit.
     */
    override suspend fun removeStale() = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = ClearCallable(this)
    ).let { }

    // Удаляет самое старое событие
    override suspend fun storeEvent() = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = object : Callable<Unit> {
            override fun call() {
                // The shared statement is released in the outer finally, so it goes back to the
                // pool even when the delete or the transaction throws.
                val _stmt = deleteOldestStatement.acquire()
                try {
                    // Begins a transaction nested inside the one CoroutinesRoom.execute already
                    // opened; setTransactionSuccessful is reached only if the delete does not
                    // throw.
                    database.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteOldestStatement.release(_stmt)
                }
            }
        },
    )

    override suspend fun deleteSent(success: ArrayList<Long>) = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = UpdateErrorEventsTask(success, this)
    ).let { }

    class ErrorEventInsertionAdapter(
        database: RoomDatabase,
        private val dao: ErrorEventDaoImpl,
    ) : EntityInsertionAdapter<ErrorEventEntity>(database) {

        /**
         * nullif turns an eventId of 0 into NULL so SQLite picks the id; any other id replaces the
         * row that already has it.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `error_events` (`event`,`id`,`attempt_number`,`is_sending`) VALUES (?,nullif(?, 0),?,?)"

        /**
         * Bind positions 1 to 4 must follow the column order in createQuery.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: ErrorEventEntity) {
            statement.bindBlob(1, dao.converter.toByteArray(entity.event))
            statement.bindLong(2, entity.eventId)
            statement.bindLong(3, entity.attemptNumber.toLong())
            statement.bindLong(4, if (entity.isSending) 1L else 0L)
        }
    }

    class ErrorEventUpdateAdapter(
        database: RoomDatabase,
        private val dao: ErrorEventDaoImpl,
    ) : EntityDeletionOrUpdateAdapter<ErrorEventEntity>(database) {

        override fun createQuery(): String =
            "UPDATE OR REPLACE `error_events` SET `event` = ?,`id` = ?,`attempt_number` = ?,`is_sending` = ? WHERE `id` = ?"

        override fun bind(
            statement: SupportSQLiteStatement,
            entity: ErrorEventEntity
        ) {
            statement.bindBlob(1, dao.converter.toByteArray(entity.event))
            statement.bindLong(2, entity.eventId)
            statement.bindLong(3, entity.attemptNumber.toLong())
            statement.bindLong(4, if (entity.isSending) 1L else 0L)
            // Position 5 fills the WHERE clause, so the row is found by its current id.
            statement.bindLong(5, entity.eventId)
        }
    }

    class ResetSendingStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE error_events SET is_sending = 0 WHERE is_sending = 1"
    }

    class DeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM error_events"
    }

    class DeleteOldestStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        /**
         * On an empty table MIN(id) is NULL, and id = NULL matches no row, so nothing is deleted.
         */
        override fun createQuery(): String = "DELETE FROM error_events WHERE id = (SELECT MIN(id) FROM error_events)"
    }

    override fun observeCount(): Flow<Int> {
        // Acquired once and reused each time the flow re-runs after error_events is invalidated;
        // it is released only in finalize.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM error_events WHERE is_sending = 0", 0)

        return CoroutinesRoom.createFlow(db = database, inTransaction = false, tableNames = arrayOf("error_events"), callable = object : Callable<Int> {
            override fun call(): Int {
                val _cursor = androidx.room.util.query(
                    db = database,
                    sqLiteQuery = _statement,
                    maybeCopy = false,
                    signal = null,
                )
                try {
                    // Returns 0 when the cursor has no row.
                    return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                } finally {
                    _cursor.close()
                }
            }
            protected fun finalize() = _statement.release()
        })
    }

}
