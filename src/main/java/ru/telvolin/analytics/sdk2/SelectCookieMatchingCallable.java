/*
 * Reads one settings row (id and cookie-matching id) from the preference database as a
 * DbSettingsEntity, or returns null when the query finds no row.
 */
package ru.telvolin.analytics.sdk2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class SelectCookieMatchingCallable implements Callable {
    public final PreferenceDao_Impl database;
    public final RoomSQLiteQuery query;

    public SelectCookieMatchingCallable(PreferenceDao_Impl visibilityInfoDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = visibilityInfoDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Both lookups throw if the query's result lacks that column, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int maIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cookieMatchingMaId");
            DbSettingsEntity dbSettingsEntity = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // A SQL NULL stays null, not an empty string.
                String maId = cursor.isNull(maIdIndex) ? null : cursor.getString(maIdIndex);
                dbSettingsEntity = new DbSettingsEntity(id, maId);
            }
            return dbSettingsEntity;
        } finally {
            // Runs on every path, including when a column lookup throws, so the cursor and the
            // query's pooled arguments are always freed.
            cursor.close();
            this.query.release();
        }
    }
}
