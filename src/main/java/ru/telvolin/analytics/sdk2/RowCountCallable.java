/*
 * Runs the given Room query on ErrorEventDaoImpl's database and returns the first column of the
 * first row as an int, or 0 when there are no rows. The cursor is closed and the query released in
 * finally, so the query is given up after a single call.
 */
package ru.telvolin.analytics.sdk2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class RowCountCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final ErrorEventDaoImpl owner;

    public RowCountCallable(ErrorEventDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public final Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0)  : 0;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
