/*
 * Runs a caller-supplied Room query and turns its first row into a SessionEntity, returning null
 * when the result is empty.
 */
package ru.telvolin.analytics.sdk2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class LatestSessionCallable implements Callable<SessionEntity> {
    public final SessionRepositoryImpl repository;
    public final RoomSQLiteQuery query;

    public LatestSessionCallable(SessionRepositoryImpl repository, RoomSQLiteQuery query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final SessionEntity call() {
        RoomDatabase database = this.repository.database;
        SessionEntity result = null;
        // false disables cursor copying and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, this.query, false, null);
        try {
            // Both columns must appear in the query's result; getColumnIndexOrThrow throws
            // IllegalArgumentException otherwise, and finally still closes the cursor.
            int sessionIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionIndex");
            int sessionCountForDeviceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sessionCountForDevice");
            if (cursor.moveToFirst()) {
                result = new SessionEntity(cursor.getInt(sessionIndexColumn), cursor.getLong(sessionCountForDeviceColumn));
            }
        } finally {
            cursor.close();
            // Releasing returns the RoomSQLiteQuery to Room's pool, so the query object must not
            // be run again after call.
            this.query.release();
        }
        return result;
    }
}
