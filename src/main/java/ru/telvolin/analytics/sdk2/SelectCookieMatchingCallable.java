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
        // Only the first row is read; an empty result returns null.
        Cursor query = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Throws if either column is missing, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cookieMatchingMaId");
            DbSettingsEntity dbSettingsEntity = null;
            if (query.moveToFirst()) {
                long j = query.getLong(columnIndexOrThrow);
                // A NULL cookieMatchingMaId becomes a null string; id is read as a plain long.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                dbSettingsEntity = new DbSettingsEntity(j, string);
            }
            return dbSettingsEntity;
        } finally {
            // The cursor is closed and the query released on every path, including exceptions.
            query.close();
            this.query.release();
        }
    }
}
