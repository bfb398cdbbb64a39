/*
 * Runs a count-style query and returns the int in the first column of its first row.
 */
package ru.telvolin.analytics.sdk2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class QueryIntCallable implements Callable {
    public final EventDao database;
    public final RoomSQLiteQuery query;

    public QueryIntCallable(EventDao eventDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = eventDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor query = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Gives 0 when the cursor has no rows; a SQL NULL in that column also reads as 0
            // through getInt.
            return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : 0;
        } finally {
            // Both steps run even if reading throws. After release, the query object must not be
            // run again.
            query.close();
            this.query.release();
        }
    }
}
