/*
 * Keeps push messages in the messages table, keyed by the id each message already carries, and
 * tracks which ones have been shown by stamping a show time. addMessage upserts a row from a
 * Message, and markMessageAsRead fills show_time with the current formatted time.
 * getUnreadMessages returns the rows of one notification type whose show_time is still null, and
 * getMessage fetches a single row. Each public method opens the database through the inherited
 * helper, logs any exception through Debugger instead of throwing, and closes the database in
 * finally.
 */
package ru.torbetra.etrains.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.push.Message;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;

public class MessagesStorage extends Storage {

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_TEXT = "text";
    private static final String COLUMN_ACTION = "action";
    private static final String COLUMN_NOTIFICATION_TYPE = "notification_type";
    private static final String COLUMN_FOR_NEWS = "for_news";
    /**
     * Null until markMessageAsRead fills it; getUnreadMessages relies on that null to tell unread
     * rows from shown ones.
     */
    private static final String COLUMN_SHOW_TIME = "show_time";


    public MessagesStorage() {

    }

    public MessagesStorage(Context context) {
        super(context);
    }

    @Override
    public String tableName() {
        return "messages";
    }


    @Override
    public void create(SQLiteDatabase db) {
        // Creating always starts from an empty table, so any stored messages are discarded
        // whenever create runs.
        String sql = "DROP TABLE IF EXISTS " + this.tableName();
        db.execSQL(sql);

        // The id is not generated by the database, so a second row with the same id collides with
        // the primary key.
        sql = "CREATE TABLE " + this.tableName() + " ("
                + COLUMN_ID + " INTEGER  NOT NULL, "
                + COLUMN_TITLE + " VARCHAR(64) NULL, "
                + COLUMN_TEXT + " VARCHAR(255) NOT NULL, "
                + COLUMN_ACTION + " VARCHAR(255) NULL, "
                + COLUMN_NOTIFICATION_TYPE + " INTEGER NOT NULL, "
                + COLUMN_FOR_NEWS + " INTEGER NOT NULL, "
                + COLUMN_SHOW_TIME + " VARCHAR(100) NULL, "
                + " PRIMARY KEY (" + COLUMN_ID + "))";
        db.execSQL(sql);
    }

    @Override
    public void upgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases older than schema version 68 get the table rebuilt, losing its rows; newer
        // ones are left untouched, instead of the base class behaviour of reinstalling on every
        // upgrade.
        if (oldVersion < 68) {
            create(db);
        }
    }


    public void addMessage(Message message) {
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_ID, message.getId());
            values.put(COLUMN_TITLE, message.getTitle());
            values.put(COLUMN_TEXT, message.getText());
            values.put(COLUMN_ACTION, message.getAction());
            values.put(COLUMN_NOTIFICATION_TYPE, message.getNotificationType());
            // show_time is not put, so a replaced row gets it null again and the message counts as
            // unread once more.
            values.put(COLUMN_FOR_NEWS, message.isForNews());

            // replace deletes any row with the same id and inserts this one, so storing a message
            // twice overwrites it instead of failing on the primary key.
            db.replace(tableName(), null, values);
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }
    }

    /**
     * Returns null when no row has this id or when the query throws.
     */
    public Message getMessage(int id) {
        Message result = null;
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            String sql = "SELECT * FROM " + tableName() + " WHERE id = ?";
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(id)});

            // Only the first row is read; id is the primary key, so there is at most one.
            if (c.moveToFirst()) {
                result = createObjectFromCursor(c);
            }
            c.close();
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }
        return result;
    }

    public void markMessageAsRead(Message message) {
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            ContentValues values = new ContentValues();
            // Only whether show_time is null matters to getUnreadMessages; the stored text is the
            // current time as formatted by Dates.format.
            values.put(COLUMN_SHOW_TIME, Dates.format(getContext(), new Date(), 41));

            // Matches on the message id alone; if no row has that id, nothing changes and no error
            // is raised.
            db.update(tableName(), values, "id = ?", new String[]{String.valueOf(message.getId())});
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }
    }

    /**
     * Returns an empty list, never null, when nothing matches or the query fails.
     */
    public ArrayList<Message> getUnreadMessages(int notificationType) {
        ArrayList<Message> results = new ArrayList<Message>();
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            // A row stays unread only while show_time is null, so IS NULL is what excludes
            // messages already marked as read.
            String sql = "SELECT * FROM " + tableName() + " WHERE notification_type = ? "
                    + "AND " + COLUMN_SHOW_TIME + " IS NULL ";
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(notificationType)});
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

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter; show_time is
     * not copied onto the Message.
     */
    private Message createObjectFromCursor(Cursor c) {
        Message result = new Message();
        result.setId(c.getInt(c.getColumnIndex(COLUMN_ID)));
        result.setTitle(c.getString(c.getColumnIndex(COLUMN_TITLE)));
        result.setText(c.getString(c.getColumnIndex(COLUMN_TEXT)));
        result.setAction(c.getString(c.getColumnIndex(COLUMN_ACTION)));
        result.setNotificationType(c.getInt(c.getColumnIndex(COLUMN_NOTIFICATION_TYPE)));
        result.setForNews(c.getInt(c.getColumnIndex(COLUMN_FOR_NEWS)));

        return result;
    }
}
