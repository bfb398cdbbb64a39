/*
 * Persists session rows through Room for SessionLoader. Loading reads the single row with the
 * highest sessionIndex without a transaction. Saving runs inside a transaction and writes through
 * the insert adapter's INSERT OR REPLACE. Both calls suspend on CoroutinesRoom against the shared
 * database.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class SessionRepositoryImpl(
    @JvmField val database: RoomDatabase
) : SessionLoader {

    // Prepared statements
    @JvmField val insertAdapter = SessionInsertAdapter(database)
    private val deleteAllAdapter = SessionDeleteStatement(database)

    /**
     * The query has no bind arguments, hence 0. Descending order with LIMIT 1 picks the newest
     * session.
     */
    override suspend fun loadSession(): SessionEntity? {
        val stmt = RoomSQLiteQuery.acquire(
            "SELECT * FROM session ORDER BY sessionIndex DESC LIMIT 1",
            0
        )
        return CoroutinesRoom.execute(
            database,
            false,
            androidx.room.util.createCancellationSignal(),
            LatestSessionCallable(this, stmt)
        )
    }

    override suspend fun saveSession(session: SessionEntity) {
        CoroutinesRoom.execute(
            database,
            true,
            InsertSessionCallable(
                this,
                session
            )
        )
    }

    class SessionInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<SessionEntity>(database) {

        override fun createQuery(): String {
            // OR REPLACE overwrites a row with a conflicting key instead of failing, so saving the
            // same session twice leaves one row.
            return "INSERT OR REPLACE INTO `session` (`sessionIndex`,`sessionCountForDevice`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, value: SessionEntity) {
            // SQLite bind indices start at 1 and follow the column order in the query, and
            // sessionIndex is widened to Long for bindLong.
            statement.bindLong(1, value.sessionIndex.toLong())
            statement.bindLong(2, value.sessionCountForDevice)
        }
    }

    // Реализация SharedSQLiteStatement для очистки таблицы session
    class SessionDeleteStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM session"
    }
}
