/*
 * Reads and writes the preference table through Room. prepare reads at most one row off the main
 * thread, save and loadState run their callables in a write transaction, and update wraps the
 * interface's default update in one transaction.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room implementation of [PreferenceDao] (table preference).
 */
internal class PreferenceDao_Impl(@JvmField val database: RoomDatabase) : PreferenceDao {

    @JvmField
    val insertAdapter: EntityInsertionAdapter<DbSettingsEntity> = object : EntityInsertionAdapter<DbSettingsEntity>(database) {
        // OR REPLACE means saving an entity whose id already exists overwrites that row instead of
        // failing, so repeated saves with one id keep a single row.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `preference` (`id`,`cookieMatchingMaId`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DbSettingsEntity) {
            statement.bindLong(1, entity.id)
            val cookieMatchingId = entity.cookieMatchingId
            // A null id is bound as SQL NULL, since bindString takes only a non-null string.
            if (cookieMatchingId == null) statement.bindNull(2) else statement.bindString(2, cookieMatchingId)
        }
    }

    @JvmField
    val deleteAllStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM preference"
    }

    override suspend fun prepare(): DbSettingsEntity? {
        // LIMIT 1 returns at most one row; the query takes no arguments.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM preference LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SelectCookieMatchingCallable(this, statement)) as DbSettingsEntity?
    }

    override suspend fun loadState() {
        CoroutinesRoom.execute(database, true, ClearAllCallable2(this))
    }

    override suspend fun save(entity: DbSettingsEntity?) {
        // A null entity is dropped here without touching the database.
        if (entity == null) return
        CoroutinesRoom.execute(database, true, InsertEntityCallable(this, entity))
    }

    override suspend fun update(settingsEntity: DbSettingsEntity?) {
        // The default update's database work runs in one Room transaction, so a throw rolls all of
        // it back.
        database.withTransaction { super.update(settingsEntity) }
    }
}
