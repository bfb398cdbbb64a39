/*
 * Runs the given Room query on the owner's database and returns the int in the first column of the
 * first row, or 0 when the cursor has no rows. The cursor is closed and the query released in
 * finally, so the query is given up after this call.
 */
package ru.telvolin.analytics.sdk2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final EcommerceEventDao owner;

    public CountQueryCallable(EcommerceEventDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    public final Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0)  : 0;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
