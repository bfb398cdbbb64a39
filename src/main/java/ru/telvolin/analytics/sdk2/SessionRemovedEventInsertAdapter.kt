/*
 * Room adapter that writes a SessionWithRemovedEventEntity into session_with_removed_event,
 * replacing any row it conflicts with on a unique key. Its three fields are bound in column order.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("unchecked_cast")
internal class SessionRemovedEventInsertAdapter(
    database: RoomDatabase
) : EntityInsertionAdapter<SessionWithRemovedEventEntity>(database) {
    public override fun createQuery(): String {
        // nullif stores a sessionIndex of 0 as NULL, while any other value, such as 5, is stored
        // unchanged.
        return "INSERT OR REPLACE INTO `session_with_removed_event` (`sessionId`,`sessionIndex`,`countRemoved`) VALUES (?,nullif(?, 0),?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: SessionWithRemovedEventEntity) {
        statement.bindString(1, entity.sessionId)
        // The index is bound as given, so the 0-to-NULL step happens in SQL and not here.
        statement.bindLong(2, entity.sessionIndex.toLong())
        statement.bindLong(3, entity.countRemoved.toLong())
    }
}
