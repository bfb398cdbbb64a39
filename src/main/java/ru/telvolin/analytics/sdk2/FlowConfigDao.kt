/*
 * Implements EventStorage on Room over the active_config, default_config, fetched_config,
 * active_variants, fetched_variants and internal_meta_data tables. Insert adapters and delete
 * statements are built once, when the dao is constructed, and every call reuses them. Each write
 * either hands entities to an insert adapter or runs a shared delete statement, inside an explicit
 * transaction. Each read acquires a pooled RoomSQLiteQuery, binds flowId (and key for meta data),
 * maps cursor rows into entities and releases the query. The two observe methods instead return
 * Flows that re-run their query whenever Room reports a change to the watched table.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

internal class FlowConfigDao(__db: RoomDatabase) : EventStorage {

    /**
     * Turns the comma-joined variants text read back from active_variants and fetched_variants
     * into the value the variants entities hold.
     */
    val converters: VariantsConverter = VariantsConverter()
    @JvmField val database: RoomDatabase = __db
    @JvmField val fetchedConfigInsertAdapter: FetchedConfigInsertAdapter = FetchedConfigInsertAdapter(__db)
    @JvmField val activeConfigInsertAdapter: ActiveConfigInsertAdapter = ActiveConfigInsertAdapter(__db)
    @JvmField val defaultConfigInsertAdapter: DefaultConfigInsertAdapter = DefaultConfigInsertAdapter(__db)
    @JvmField val fetchedVariantsInsertAdapter: FetchedVariantsInsertAdapter = FetchedVariantsInsertAdapter(__db, this)
    @JvmField val activeVariantsInsertAdapter: ActiveVariantsInsertAdapter = ActiveVariantsInsertAdapter(__db, this)
    /**
     * Each shared delete statement compiles its SQL once and is handed out through acquire and
     * release; the clear methods always pair the two so the next call can reuse the statement.
     */
    @JvmField val deleteFetchedConfigStatement: DeleteFetchedConfigStatement = DeleteFetchedConfigStatement(__db)
    @JvmField val deleteActiveConfigStatement: DeleteActiveConfigStatement = DeleteActiveConfigStatement(__db)
    @JvmField val deleteDefaultConfigStatement: DeleteDefaultConfigStatement = DeleteDefaultConfigStatement(__db)

    init {
        // The meta data value update statement is created but never kept.
        UpdateMetaDataValueStatement(__db)
    }

    @JvmField val deleteFetchedVariantsStatement: DeleteFetchedVariantsStatement = DeleteFetchedVariantsStatement(__db)
    @JvmField val deleteActiveVariantsStatement: DeleteActiveVariantsStatement = DeleteActiveVariantsStatement(__db)
    /**
     * The upsert first tries MetaDataInsertAdapter's plain INSERT, and if that raises a
     * unique-constraint error Room runs MetaDataUpdateAdapter on the same entity instead. Example:
     * saving (f1, k, new) when (f1, k, old) clashes ends with the row holding new.
     */
    @JvmField val metaDataUpsertAdapter: EntityUpsertionAdapter<FlowParameter> =
        EntityUpsertionAdapter(MetaDataInsertAdapter(__db), MetaDataUpdateAdapter(__db))

    /**
     * Returns the internal_meta_data row for a flowId and key pair as a FlowParameter, or null
     * when nothing matches; if several rows match, only the first is read. The query runs on
     * Room's executor without a transaction, and the cancellation signal lets coroutine
     * cancellation abort it.
     */
    override suspend fun processEvent(flowId: String, key: String): FlowParameter? {
        // The 2 is the number of bind arguments; acquire may return a pooled query, which must be
        // released after use, and the finally block does that.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM internal_meta_data WHERE flowId = ? AND `key` = ?", 2)
        statement.bindString(1, flowId)
        statement.bindString(2, key)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, object : Callable<FlowParameter?> {
            override fun call(): FlowParameter? {
                val cursor = query(database, statement, false, null)
                try {
                    // Columns are looked up by name, so a missing column throws instead of a wrong
                    // field being read.
                    val flowIdIndex = getColumnIndexOrThrow(cursor, "flowId")
                    val keyIndex = getColumnIndexOrThrow(cursor, "key")
                    val valueIndex = getColumnIndexOrThrow(cursor, "value")
                    var result: FlowParameter? = null
                    // moveToFirst returns false on an empty cursor, leaving result null.
                    if (cursor.moveToFirst()) {
                        val storedFlowId: String = cursor.getString(flowIdIndex)
                        val storedKey: String = cursor.getString(keyIndex)
                        val storedValue: String = cursor.getString(valueIndex)
                        result = FlowParameter(storedFlowId, storedKey, storedValue)
                    }
                    return result
                } finally {
                    // Closing the cursor and releasing the statement in finally keeps both from
                    // leaking when the mapping throws.
                    cursor.close()
                    statement.release()
                }
            }
        })
    }

    /**
     * Runs the EventStorage default saveMetaData body inside withTransaction, so whatever it
     * writes through this dao commits together or rolls back together.
     */
    override suspend fun saveMetaData(flowId: String, metaData: FlowParameter) {
        database.withTransaction {
            super@FlowConfigDao.saveMetaData(flowId, metaData)
        }
    }

    /**
     * Returns every fetched_config row with the given flowId, in cursor order, or an empty list
     * when none match.
     */
    override suspend fun getEvents(flowId: String): List<FlowKeyValue3> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM fetched_config WHERE flowId = ?", 1)
        statement.bindString(1, flowId)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, object : Callable<List<FlowKeyValue3>> {
            override fun call(): List<FlowKeyValue3> {
                val cursor = query(database, statement, false, null)
                try {
                    val flowIdIndex = getColumnIndexOrThrow(cursor, "flowId")
                    val keyIndex = getColumnIndexOrThrow(cursor, "key")
                    val valueIndex = getColumnIndexOrThrow(cursor, "value")
                    // Presizing with cursor.count avoids regrowth; for example, 3 matching rows
                    // give a capacity of 3.
                    val result = ArrayList<FlowKeyValue3>(cursor.count)
                    // A fresh cursor sits before its first row, so moveToNext visits each row
                    // exactly once.
                    while (cursor.moveToNext()) {
                        val storedFlowId: String = cursor.getString(flowIdIndex)
                        val storedKey: String = cursor.getString(keyIndex)
                        val storedValue: String = cursor.getString(valueIndex)
                        result.add(FlowKeyValue3(storedFlowId, storedKey, storedValue))
                    }
                    return result
                } finally {
                    cursor.close()
                    statement.release()
                }
            }
        })
    }

    /**
     * Wraps the EventStorage default deleteEvents in one Room transaction, so its changes apply
     * all together or not at all.
     */
    override suspend fun deleteEvents(items: ArrayList<FlowKeyValue3>) {
        database.withTransaction {
            super@FlowConfigDao.deleteEvents(items)
        }
    }

    /**
     * Inserts or replaces each event in active_config as one batch. If any insert throws, the
     * transaction ends without being marked successful, and the rows already written roll back.
     */
    override suspend fun storeEvents(events: ArrayList<FlowKeyValue>) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    activeConfigInsertAdapter.insert(events)
                    // Only a transaction marked successful commits at endTransaction; an exception
                    // skips this line, so the finally block rolls back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Inserts or replaces each entry in default_config within one transaction, with the same
     * commit-or-rollback pattern as storeEvents.
     */
    override suspend fun markSent(events: List<FlowKeyValue2>) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    defaultConfigInsertAdapter.insert(events)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Inserts or replaces each entry in fetched_config within one transaction; no rows are removed
     * here.
     */
    override suspend fun removeEvents(events: List<FlowKeyValue3>) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    fetchedConfigInsertAdapter.insert(events)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Runs the EventStorage default flushSession with the session, events and variants inside a
     * single withTransaction block, so all of its writes land together.
     */
    override suspend fun flushSession(
        session: FlowParameter,
        events: ArrayList<FlowKeyValue3>,
        flowVariant: FlowVariants2
    ) {
        database.withTransaction {
            super@FlowConfigDao.flushSession(session, events, flowVariant)
        }
    }

    /**
     * Upserts one meta data row inside a transaction, so the insert attempt and any fallback
     * update happen as one unit.
     */
    override suspend fun saveSession(session: FlowParameter) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    metaDataUpsertAdapter.upsert(session)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Inserts or replaces a single active_variants row for the given entity, in its own
     * transaction.
     */
    override suspend fun fetchSentEvents(session: FlowVariants) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    activeVariantsInsertAdapter.insert(session)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Inserts or replaces a single fetched_variants row for the given entity; nothing is counted
     * or returned.
     */
    override suspend fun countEvents(session: FlowVariants2) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                database.beginTransaction()
                try {
                    fetchedVariantsInsertAdapter.insert(session)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Empties active_variants. The outer try releases the shared statement even if the transaction
     * fails, and the inner try ends the transaction before that release.
     */
    override suspend fun clearActiveVariants() {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                val statement = deleteActiveVariantsStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteActiveVariantsStatement.release(statement)
                }
            }
        })
    }

    /**
     * Empties default_config, with the same acquire, transaction and release order as
     * clearActiveVariants.
     */
    override suspend fun clearDefaultConfig() {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                val statement = deleteDefaultConfigStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteDefaultConfigStatement.release(statement)
                }
            }
        })
    }

    /**
     * Empties fetched_variants, with the same acquire, transaction and release order as
     * clearActiveVariants.
     */
    override suspend fun clearFetchedVariants() {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                val statement = deleteFetchedVariantsStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteFetchedVariantsStatement.release(statement)
                }
            }
        })
    }

    /**
     * Blocking read of the first active_variants row for a flowId, or null when there is none;
     * unlike the suspend readers, it runs directly on the caller's thread.
     */
    override fun findSession(flowId: String): FlowVariants? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM active_variants WHERE flowId = ? LIMIT 1", 1)
        statement.bindString(1, flowId)
        // Room's guard, which throws when this blocking query is issued from within a suspending
        // transaction's context.
        database.assertNotSuspendingTransaction()
        var result: FlowVariants? = null
        val cursor = query(database, statement, false, null)
        try {
            val flowIdIndex = getColumnIndexOrThrow(cursor, "flowId")
            val variantsIndex = getColumnIndexOrThrow(cursor, "variants")
            if (cursor.moveToFirst()) {
                val storedFlowId: String = cursor.getString(flowIdIndex)
                val storedVariants: String = cursor.getString(variantsIndex)
                // The comma-joined text written by the variants insert adapters is turned back
                // into the variants value here.
                val variants = converters.toVariants(storedVariants)
                result = FlowVariants(storedFlowId, variants)
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return result
    }

    /**
     * Reads the first fetched_variants row for a flowId and returns it as FlowVariants2, or null
     * when there is none; the method only reads.
     */
    override suspend fun saveEvent(flowId: String): FlowVariants2? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM fetched_variants WHERE flowId = ? LIMIT 1", 1)
        statement.bindString(1, flowId)
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, object : Callable<FlowVariants2?> {
            override fun call(): FlowVariants2? {
                val cursor = query(database, statement, false, null)
                try {
                    val flowIdIndex = getColumnIndexOrThrow(cursor, "flowId")
                    val variantsIndex = getColumnIndexOrThrow(cursor, "variants")
                    var result: FlowVariants2? = null
                    if (cursor.moveToFirst()) {
                        val storedFlowId: String = cursor.getString(flowIdIndex)
                        val storedVariants: String = cursor.getString(variantsIndex)
                        result = FlowVariants2(storedFlowId, converters.toVariants(storedVariants))
                    }
                    return result
                } finally {
                    cursor.close()
                    statement.release()
                }
            }
        })
    }

    /**
     * Empties active_config, with the same acquire, transaction and release order as
     * clearActiveVariants.
     */
    override suspend fun clearActiveConfig() {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                val statement = deleteActiveConfigStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteActiveConfigStatement.release(statement)
                }
            }
        })
    }

    /**
     * Empties fetched_config, with the same acquire, transaction and release order as
     * clearActiveVariants.
     */
    override suspend fun clearFetchedConfig() {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call() {
                val statement = deleteFetchedConfigStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    deleteFetchedConfigStatement.release(statement)
                }
            }
        })
    }

    /**
     * Returns a Flow of all active_config rows for a flowId. Room re-runs the callable, emitting a
     * fresh list, each time its invalidation tracker sees active_config change.
     */
    override fun observeEvents(flowId: String): Flow<List<FlowKeyValue>> {
        // Every emission re-executes this one query, so it cannot be released after each call, as
        // the one-shot reads do.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM active_config WHERE flowId = ?", 1)
        statement.bindString(1, flowId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("active_config"), object : Callable<List<FlowKeyValue>> {
            override fun call(): List<FlowKeyValue> {
                val cursor = query(database, statement, false, null)
                val result: ArrayList<FlowKeyValue>
                try {
                    val flowIdIndex = getColumnIndexOrThrow(cursor, "flowId")
                    val keyIndex = getColumnIndexOrThrow(cursor, "key")
                    val valueIndex = getColumnIndexOrThrow(cursor, "value")
                    result = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val storedFlowId: String = cursor.getString(flowIdIndex)
                        val storedKey: String = cursor.getString(keyIndex)
                        val storedValue: String = cursor.getString(valueIndex)
                        result.add(FlowKeyValue(storedFlowId, storedKey, storedValue))
                    }
                } finally {
                    // Only the cursor is closed on each run; the bound statement must stay
                    // available for the next re-query.
                    cursor.close()
                }
                return result
            }

            // The query goes back to the pool only when this callable is garbage collected, which
            // happens once the Flow no longer references it.
            protected fun finalize() {
                statement.release()
            }
        })
    }

    /**
     * Returns a Flow of all default_config rows for a flowId, re-queried and re-emitted each time
     * Room sees default_config change.
     */
    override fun observeSessions(flowId: String): Flow<List<FlowKeyValue2>> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM default_config WHERE flowId = ?", 1)
        statement.bindString(1, flowId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("default_config"), object : Callable<List<FlowKeyValue2>> {
            override fun call(): List<FlowKeyValue2> {
                val cursor = query(database, statement, false, null)
                val result: ArrayList<FlowKeyValue2>
                try {
                    val flowIdIndex = getColumnIndexOrThrow(cursor, "flowId")
                    val keyIndex = getColumnIndexOrThrow(cursor, "key")
                    val valueIndex = getColumnIndexOrThrow(cursor, "value")
                    result = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        val storedFlowId: String = cursor.getString(flowIdIndex)
                        val storedKey: String = cursor.getString(keyIndex)
                        val storedValue: String = cursor.getString(valueIndex)
                        result.add(FlowKeyValue2(storedFlowId, storedKey, storedValue))
                    }
                } finally {
                    cursor.close()
                }
                return result
            }

            // The query is released only on garbage collection, because every re-query of the Flow
            // reuses it.
            protected fun finalize() {
                statement.release()
            }
        })
    }
}
