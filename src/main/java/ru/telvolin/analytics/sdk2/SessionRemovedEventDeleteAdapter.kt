/*
 * Room adapter that deletes session_with_removed_event rows whose sessionIndex equals the
 * entity's, so sessionId plays no part in the match.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("unchecked_cast")
internal class SessionRemovedEventDeleteAdapter(
    database: RoomDatabase
) : EntityDeletionOrUpdateAdapter<SessionWithRemovedEventEntity>(database) {
    public override fun createQuery(): String {
        return "DELETE FROM `session_with_removed_event` WHERE `sessionIndex` = ?"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: SessionWithRemovedEventEntity) {
        // The Int index is widened to Long, because bindLong is the statement's integer binding.
        statement.bindLong(1, entity.sessionIndex.toLong())
    }
}
