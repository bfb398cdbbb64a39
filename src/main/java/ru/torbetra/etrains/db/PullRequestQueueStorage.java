/*
 * Persists a queue of outgoing requests, each a URL plus a post body, in the request_queue table.
 * addRequest appends a row in state 0 with its creation time. getUnprocessedRequests returns every
 * row still in state 0, and markRequestAsProcessed moves one row to state 1, which drops it from
 * later reads. Rows are never deleted here, so processed requests stay in the table. Each method
 * opens the database from the inherited helper, logs failures through Debugger and closes the
 * database when done.
 */
package ru.torbetra.etrains.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.gate.entity.PullRequest;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;

public class PullRequestQueueStorage extends Storage {

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_POST = "post";
    private static final String COLUMN_CTIME = "ctime";
    /**
     * 0 means waiting and 1 means processed; these are the only values this class writes.
     */
    private static final String COLUMN_STATE = "state";

    public PullRequestQueueStorage() {

    }

    public PullRequestQueueStorage(Context context) {
        super(context);
    }
    
    @Override
    public String tableName() {
        return "request_queue";
    }

    @Override
    public void create(SQLiteDatabase db) {
        String sql = "DROP TABLE IF EXISTS " + this.tableName();
        db.execSQL(sql);

        // Ids come from AUTOINCREMENT, so each queued request gets a new id that SQLite does not
        // hand out again even after rows are deleted.
        sql = "CREATE TABLE " + this.tableName() + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + COLUMN_URL + " VARCHAR(255) NOT NULL, "
                + COLUMN_POST + " VARCHAR(1024) NOT NULL, "
                + COLUMN_CTIME + " VARCHAR(100) NULL, "
                + COLUMN_STATE + " INTEGER NOT NULL"
                + ")";
        db.execSQL(sql);
    }

    @Override
    public void upgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        // Older databases get the queue rebuilt from scratch, which discards any pending requests.
        if (oldVersion < 68) {
            create(db);
        }
    }


    public void addRequest(String url, String post) {
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_URL, url);
            values.put(COLUMN_POST, post);
            // ctime records when the request was queued, as the string Dates.format returns; this
            // overload takes no Context, unlike the one used for messages.
            values.put(COLUMN_CTIME, Dates.format(new Date(), 41));
            Debugger.d(Dates.format(new Date(), 41));

            // New requests always start unprocessed, so the next getUnprocessedRequests call picks
            // them up.
            values.put(COLUMN_STATE, 0);

            // id is left out so the database assigns it; if the insert fails, the request is not
            // queued and the caller is not told.
            db.insert(tableName(), null, values);
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }
    }

    public ArrayList<PullRequest> getUnprocessedRequests() {
        ArrayList<PullRequest> results = new ArrayList<PullRequest>();
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
            String sql = "SELECT * FROM " + tableName() + " WHERE state = 0";
            Cursor c = db.rawQuery(sql, new String[]{});
            while (c.moveToNext()) {
                results.add(createObjectFromCursor(c));
            }
            c.close();
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }
        return results;
    }

    public void markRequestAsProcessed(PullRequest pullRequest) {
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_STATE, 1);

            // The row is found by id alone, so the PullRequest must carry the id that was read
            // from the table.
            db.update(tableName(), values, "id = ?", new String[]{String.valueOf(pullRequest.getId())});
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }
    }

    private PullRequest createObjectFromCursor(Cursor c) {
        // The id is passed through the constructor and the other columns through setters.
        PullRequest result = new PullRequest(c.getInt(c.getColumnIndex(COLUMN_ID)));
        result.setUrl(c.getString(c.getColumnIndex(COLUMN_URL)));
        result.setPost(c.getString(c.getColumnIndex(COLUMN_POST)));
        result.setCtime(c.getString(c.getColumnIndex(COLUMN_CTIME)));
        result.setState(c.getInt(c.getColumnIndex(COLUMN_STATE)));

        return result;
    }
}
