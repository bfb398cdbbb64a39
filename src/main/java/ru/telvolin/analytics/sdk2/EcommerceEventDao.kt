/*
 * Stores ecommerce events in a Room table and implements the EventSource2 operations over it.
 * Reads run through CoroutinesRoom.execute without a transaction and with a cancellation signal.
 * Writes run through transactional callables that receive this DAO. A few methods wrap the
 * interface's default implementation in withTransaction. Loads and the observed count see only
 * rows with is_sending = 0, and the reset statement sets rows marked 1 back to 0.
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

/**
 * Public: Room DAO for the ecommerce_events table.
 */
internal class EcommerceEventDao(
    @JvmField public val database: RoomDatabase
) : EventSource2 {

    /**
     * The insert and update adapters use this codec to turn each event into the blob stored in the
     * event column.
     */
    public val converter: EventCodec = EventCodec
    @JvmField public val insertAdapter: EntityInsertionAdapter<EcommerceEventEntity>
    @JvmField public val deleteAdapter: EntityDeletionOrUpdateAdapter<EcommerceEventEntity>
    @JvmField public val updateAdapter: EntityDeletionOrUpdateAdapter<EcommerceEventEntity>
    @JvmField public val resetSendingStatement: SharedSQLiteStatement

    /** Public: Entity Insert Adapter **/
    internal class EventInsertAdapter(database: RoomDatabase, private val owner: EcommerceEventDao) : EntityInsertionAdapter<EcommerceEventEntity>(database) {
        /**
         * nullif(?, 0) binds NULL in place of an eventId of 0, so the database assigns the id. Any
         * other id, with OR REPLACE, overwrites the row holding that id.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `ecommerce_events` (`event`,`id`,`attempt_number`,`is_sending`) VALUES (?,nullif(?, 0),?,?)"
        override fun bind(statement: SupportSQLiteStatement, entity: EcommerceEventEntity) {
            val serialized = owner.converter.toByteArray(entity.event)
            statement.bindBlob(1, serialized)
            statement.bindLong(2, entity.eventId)
            statement.bindLong(3, entity.attemptNumber.toLong())
            // Booleans are stored as 1 or 0, which matches the is_sending = 0 and is_sending = 1
            // filters in the queries below.
            val status = if (entity.isSending) 1L else 0L
            statement.bindLong(4, status)
        }
    }

    /** Public: Entity Delete Adapter **/
    internal class EventDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<EcommerceEventEntity>(database) {
        override fun createQuery(): String = "DELETE FROM `ecommerce_events` WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: EcommerceEventEntity) {
            statement.bindLong(1, entity.eventId)
        }
    }

    /** Public: Entity Update Adapter **/
    internal class EventUpdateAdapter(database: RoomDatabase, private val owner: EcommerceEventDao) : EntityDeletionOrUpdateAdapter<EcommerceEventEntity>(database) {
        /**
         * The first four parameters set the new values and the fifth selects the row by the same
         * eventId, so this update never moves a row to a different id.
         */
        override fun createQuery(): String = "UPDATE OR REPLACE `ecommerce_events` SET `event` = ?,`id` = ?,`attempt_number` = ?,`is_sending` = ? WHERE `id` = ?"
        override fun bind(statement: SupportSQLiteStatement, entity: EcommerceEventEntity) {
            val serialized = owner.converter.toByteArray(entity.event)
            statement.bindBlob(1, serialized)
            statement.bindLong(2, entity.eventId)
            statement.bindLong(3, entity.attemptNumber.toLong())
            val status = if (entity.isSending) 1L else 0L
            statement.bindLong(4, status)
            statement.bindLong(5, entity.eventId)
        }
    }

    /** Public: Reset Sending Statement **/
    public class ResetSendingStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        /**
         * Clears every in-flight mark in one statement, so rows stuck at is_sending = 1 become
         * visible to loadEvents and getEventFlow again.
         */
        override fun createQuery(): String = "UPDATE ecommerce_events SET is_sending = 0 WHERE is_sending = 1"
    }

    /** Public: Delete All Statement **/
    public class DeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM ecommerce_events"
    }

    /**
     * Public: Loads events that are not being sent, ordered by id.
     * @param limit The maximum number of events to load.
     */
    override suspend fun loadEvents(limit: Int): List<EcommerceEventEntity> {
        // With limit 50 and 120 rows at is_sending = 0, the 50 with the smallest ids are returned.
        // In SQLite, a negative limit means no limit.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ecommerce_events WHERE is_sending = 0 ORDER BY id ASC LIMIT ?", 1)
        statement.bindLong(1, limit.toLong())
        val cancellationSignal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, EventsQueryCallable(this, statement))
    }

    /**
     * Public: Runs the interface implementation inside a transaction.
     */
    override suspend fun loadEventsById(limit: Int): List<EcommerceEventEntity> {
        return database.withTransaction { super.loadEventsById(limit) }
    }

    override suspend fun markSent(ids: ArrayList<Long>) {
        // The ids are copied into an ArrayList<Number> for the callable. The write runs in a
        // transaction, so a failure leaves no partial update.
        CoroutinesRoom.execute(database, true, SendingEventsUpdater(ArrayList<Number>(ids), this))
    }

    override suspend fun removeEvents(ids: ArrayList<Long>) {
        CoroutinesRoom.execute(database, true, EcommerceEventDeleteCallable(ArrayList<Number>(ids), this))
    }

    override suspend fun saveEvents(events: ArrayList<EcommerceEventEntity>) {
        CoroutinesRoom.execute(database, true, HandleMultipleTask(events, this))
    }

    /**
     * Public: Counts all events in the database.
     * @return The count of events in the database.
     */
    override suspend fun fetchNext(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ecommerce_events", 0)
        val cancellationSignal = androidx.room.util.createCancellationSignal()
        // Unlike getEventFlow, this count includes rows currently marked as sending.
        return CoroutinesRoom.execute(database, false, cancellationSignal, CountQueryCallable(this, statement)) as Int
    }

    /**
     * Public: Runs the interface implementation inside a transaction.
     */
    override suspend fun insertEvent(): EcommerceEventEntity? {
        return database.withTransaction { super.insertEvent() }
    }

    /**
     * Public: Runs the interface implementation inside a transaction.
     */
    override suspend fun updateEventCount(event: EcommerceEventEntity, count: Int): HashMap<String, Int> {
        return database.withTransaction { super.updateEventCount(event, count) }
    }

    override suspend fun updateEvent(event: EcommerceEventEntity): Long {
        return CoroutinesRoom.execute(database, true, InsertAndReturnIdCallable(this, event)) as Long
    }

    override suspend fun updateStatus(event: EcommerceEventEntity) {
        CoroutinesRoom.execute(database, true, HandleCallable(this, event))
    }

    override suspend fun getLastEvent() {
        CoroutinesRoom.execute(database, true, ResetSendingTask(this))
    }

    /**
     * Public: Retrieves the event with the lowest id.
     */
    override suspend fun getFirstEvent(): EcommerceEventEntity? {
        // The subquery picks the smallest id, whatever its is_sending value. On an empty table,
        // MIN gives NULL, no row matches, and the callable gets an empty cursor.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM ecommerce_events WHERE id = (SELECT MIN(id) FROM ecommerce_events)", 0)
        val cancellationSignal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, SingleEventQuery(this, statement))
    }

    /**
     * Public: Returns a Flow that emits the count of events that are not being sent.
     * @return A Flow that emits the count of events.
     */
    override fun getEventFlow(): Flow<Int> {
        // Room re-runs this count after writes that invalidate ecommerce_events, and an empty
        // cursor yields 0.
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ecommerce_events WHERE is_sending = 0", 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("ecommerce_events"), object : Callable<Int> {
            override fun call(): Int {
                val cursor = androidx.room.util.query(database, statement, false, null)
                try {
                    return if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                }
            }
            // Every re-query of the flow reuses the acquired query, so it goes back to Room's pool
            // only when this Callable is garbage-collected.
            protected fun finalize() = statement.release()
        })
    }

    init {
        // The adapters receive this DAO to reach converter, which is already set because property
        // initializers above run before this block.
        insertAdapter = EventInsertAdapter(database, this)
        deleteAdapter = EventDeleteAdapter(database)
        updateAdapter = EventUpdateAdapter(database, this)
        resetSendingStatement = ResetSendingStatement(database)
        // the instance is not retained
        DeleteAllStatement(database)
    }


}
