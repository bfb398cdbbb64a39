/*
 * Stores and looks up blocked requests in the blocked_requests table through Room, keyed by
 * requestKey with a blockUntil value. Reads run a one-parameter SELECT outside a transaction with
 * a cancellation signal. Saves and removals run inside a transaction through callables that
 * receive this instance, so they can reach the shared insert adapter and delete statement.
 */
package ru.telvolin.analytics.sdk2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

internal class BlockedRequestDaoImpl(@JvmField val database: RoomDatabase) : EventRepository {
    @JvmField val insertAdapter: EntityInsertionAdapter<BlockedRequest>
    @JvmField val deleteStatement: SharedSQLiteStatement

    init {
        insertAdapter = BlockedRequestInsertAdapter(this.database)
        deleteStatement = BlockedRequestDeleteStatement(this.database)
    }

    override suspend fun getBlockedRequest(url: String): BlockedRequest? {
        // The argument count of 1 matches the single placeholder, which bindString fills at
        // 1-based index 1.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM blocked_requests WHERE requestKey = ?", 1)
        statement.bindString(1, url)
        // Lets Room stop the running query when the calling coroutine is cancelled.
        val cancellationSignal: CancellationSignal? = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, BlockedRequestQuery(this, statement))
    }

    override suspend fun saveBlockedRequest(blockedRequest: BlockedRequest) {
        CoroutinesRoom.execute(database, true, InsertCallable(this, blockedRequest))
    }

    override suspend fun removeBlockedRequest(url: String) {
        CoroutinesRoom.execute(database, true, DeleteByKeyCallable(this, url))
    }

    private class BlockedRequestInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<BlockedRequest>(database) {
        /**
         * On a key conflict the existing row is replaced instead of the insert failing.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `blocked_requests` (`requestKey`,`blockUntil`) VALUES (?,?)"
        override fun bind(statement: SupportSQLiteStatement, value: BlockedRequest) {
            // Bind indexes follow the column order in the query, with requestKey first and
            // blockUntil second.
            statement.bindString(1, value.requestKey)
            statement.bindLong(2, value.blockUntil)
        }
    }

    private class BlockedRequestDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM blocked_requests WHERE requestKey = ?"
    }
}
