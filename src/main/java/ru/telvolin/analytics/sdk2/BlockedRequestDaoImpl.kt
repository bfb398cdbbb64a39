package ru.telvolin.analytics.sdk2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class BlockedRequestDaoImpl(val database: RoomDatabase) : BlockedRequestDao {
    val insertadapter: EntityInsertionAdapter<BlockedRequest>
    val deleteStatement: SharedSQLiteStatement

    /**
     * Created once per DAO so Room can reuse their compiled statements across calls.
     */
    init {
        insertadapter = BlockedRequestInsertAdapter(this.database)
        deleteStatement = BlockedRequestDeleteStatement(this.database)
    }

    override suspend fun findByKey(key: String): BlockedRequest? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM blocked_requests WHERE requestKey = ?", 1)
        statement.bindString(1, key)
        val cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
        // false means the query runs outside a transaction; the signal lets coroutine cancellation
        // abort the query.
        return CoroutinesRoom.execute(database, false, cancellationSignal, BlockedRequestQuery(this, statement))
    }

    override suspend fun insert(request: BlockedRequest) {
        // true runs the insert inside a transaction.
        CoroutinesRoom.execute(database, true, InsertCallable(this, request))
    }

    override suspend fun deleteByKey(key: String) {
        CoroutinesRoom.execute(database, true, DeleteByKeyCallable(this, key))
    }

    private class BlockedRequestInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<BlockedRequest>(database) {
        /**
         * OR REPLACE: a uniqueness conflict replaces the stored row instead of failing the insert.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `blocked_requests` (`requestKey`,`blockUntil`) VALUES (?,?)"
        override fun bind(statement: SupportSQLiteStatement, value: BlockedRequest) {
            // Indexes are 1-based and follow the column order in the INSERT.
            statement.bindString(1, value.requestKey)
            statement.bindLong(2, value.blockUntil)
        }
    }

    private class BlockedRequestDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM blocked_requests WHERE requestKey = ?"
    }
}
