/*
 * Base for table wrappers sharing one database: each subclass names its table and builds it in
 * create. The constructor that takes a Context stores it and makes a DBHelper; the no-argument one
 * leaves both null. install drops and recreates the table, and the default upgrade reinstalls,
 * discarding rows unless a subclass overrides it.
 */
package ru.torbetra.etrains.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public abstract class Storage {

    private Context context;
    private DBHelper dbHelper;

    public Storage() {

    }
    
    public Storage(Context context) {
        this.context = context;
        this.dbHelper = new DBHelper(context);
    }

    public abstract String tableName();

    public abstract void create(SQLiteDatabase db);

    public Context getContext() {
        return context;
    }

    public DBHelper dbHelper() {
        return dbHelper;
    }

    public void install(Context context, SQLiteDatabase db) {
        this.drop(db);
        this.create(db);
    }

    public void upgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        this.install(context, db);
    }

    public void loadData(Context context, SQLiteDatabase db) {

    }

    public void drop(SQLiteDatabase db) {
        String sql = "DROP TABLE IF EXISTS " + tableName();
        db.execSQL(sql);
    }

    abstract class CSVRowParser {

        public abstract ContentValues parse(String[] rowData);

        /**
         * Pads missing trailing columns with empty strings but, unlike normalizeCSVArray in
         * StationsStorage, leaves quotes in place.
         */
        protected String[] normalize(String[] rowData, int columnInTable) {
            String[] newRowData = new String[columnInTable];
            for (int i = 0; i < columnInTable; i++) {
                newRowData[i] = rowData.length > i ? rowData[i] : "";
            }
            return newRowData;
        }
    }
}
