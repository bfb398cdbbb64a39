/*
 * Opens the app's SQLite database under `DB_NAME` at `DB_VERSION` and hands schema creation and
 * migration to the history, stations, messages and pull-request-queue storages, always in that
 * order. On a fresh install the framework calls `onCreate`, and each storage installs its own
 * table. When an existing database is older than `DB_VERSION`, `onUpgrade` passes both versions to
 * every storage, and each storage decides which steps to run.
 */
package ru.torbetra.etrains.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.torbetra.etrains.util.Debugger;

public class DBHelper extends SQLiteOpenHelper {

    protected static String DB_NAME = "etrains";
    /**
     * Raising this value makes the framework call `onUpgrade` on existing databases; storage steps
     * guarded by `oldVersion < N` run only on databases that were below N.
     */
    protected static int DB_VERSION = 68;
    /**
     * Kept so each storage's install and upgrade receives the same context the helper was built
     * with.
     */
    private Context context;

    /**
     * Constructor
     */
    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * @see SQLiteOpenHelper#onCreate
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Debugger.d("[DB] onCreate");
        new HistoryStorage().install(context, db);
        new StationsStorage().install(context, db);
        new MessagesStorage().install(context, db);
        new PullRequestQueueStorage().install(context, db);
    }

    /**
     * @see SQLiteOpenHelper#onUpgrade
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Debugger.d("[DB] onUpgrade (" + oldVersion + " -> " + newVersion + ")");
        // Each storage reads `oldVersion` itself, so one upgrade can skip several versions in a
        // single pass.
        new HistoryStorage().upgrade(context, db, oldVersion, newVersion);
        new StationsStorage().upgrade(context, db, oldVersion, newVersion);
        new MessagesStorage().upgrade(context, db, oldVersion, newVersion);
        new PullRequestQueueStorage().upgrade(context, db, oldVersion, newVersion);
    }

    /**
     * @see SQLiteOpenHelper#getReadableDatabase
     */
    @Override
    synchronized public SQLiteDatabase getReadableDatabase() {
        // Synchronized on this helper, so two threads sharing it open the database one at a time.
        return super.getReadableDatabase();
    }

}
