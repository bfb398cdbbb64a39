/*
 * Stores the station directory for each region in three tables. stations holds one row per station
 * keyed by region and number, stations_index holds the search strings for each station, and
 * stations_directions maps direction numbers to titles. loadStationsData rebuilds one region from
 * a bundled CSV asset inside a single transaction, filling stations and its index line by line,
 * then reloading directions from a shared CSV. search joins the three tables to find stations
 * whose index value starts with the typed text. get resolves one station through an in-memory
 * cache, two database lookups and a placeholder.
 */
package ru.torbetra.etrains.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.util.Debugger;

public class StationsStorage extends Storage {
    
    private static final String COLUMN_REGION = "region";
    private static final String COLUMN_NUMBER = "number";
    private static final String COLUMN_DIRECTION = "direction";
    private static final String COLUMN_AREA = "area";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_SORT_TITLE = "sort_title";
    private static final String COLUMN_IS_META_STATION = "is_meta_station";
    private static final String COLUMN_ZONE = "zone";
    private static final String COLUMN_LATITUDE = "latitude";
    private static final String COLUMN_LONGITUDE = "longitude";
    private static final String COLUMN_PARENT = "parent";

    /**
     * Columns of stations_index: search_region is the region whose file the row came from, and
     * value is one searchable string.
     */
    private static final String COLUMN_SEARCH_REGION = "search_region";
    private static final String COLUMN_VALUE = "value";
    /**
     * Alias that search gives the joined direction title; it is not a column of any table.
     */
    private static final String COLUMN_DIRECTION_TITLE = "direction_title";

    /**
     * Keyed by region and number joined with an underscore; get fills it and nothing clears it, so
     * entries live as long as this object.
     */
    private HashMap<String, Station> stationCache;

    public StationsStorage() {
        this.stationCache = new HashMap<String, Station>();
    }
    public StationsStorage(Context context) {
        super(context);

        this.stationCache = new HashMap<String, Station>();
    }

    @Override
    public String tableName() {
        return "stations";
    }

    public void create(SQLiteDatabase db) {
        String sql = "DROP TABLE IF EXISTS " + this.tableName();
        db.execSQL(sql);
        // The index and directions tables are dropped and created together with stations, so all
        // three are rebuilt at once.
        sql = "DROP TABLE IF EXISTS " + this.tableName() + "_index";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS " + this.tableName() + "_directions";
        db.execSQL(sql);

        sql = "CREATE TABLE " + this.tableName() + " ("
                + COLUMN_REGION + " VARCHAR(20) NOT NULL, "
                + COLUMN_NUMBER + " INTEGER  NOT NULL, "
                + COLUMN_DIRECTION + " INTEGER, "
                + COLUMN_AREA + " VARCHAR(20), "
                + COLUMN_TITLE + " VARCHAR(100)  NOT NULL, "
                + COLUMN_SORT_TITLE + " VARCHAR(100)  NOT NULL, "
                + COLUMN_IS_META_STATION + " INTEGER NOT NULL, "
                + COLUMN_ZONE + " INTEGER, "
                + COLUMN_LATITUDE + " FLOAT, "
                + COLUMN_LONGITUDE + " FLOAT, "
                + COLUMN_PARENT + " INTEGER, "
                + " PRIMARY KEY (" + COLUMN_REGION + ", " + COLUMN_NUMBER + "))";
        db.execSQL(sql);

        // search_region is the region being loaded, while region is the station's own region from
        // column 0 of the CSV; the key allows several search values per station.
        sql = "CREATE TABLE " + this.tableName() + "_index ("
                + COLUMN_SEARCH_REGION + " VARCHAR(20) NOT NULL, "
                + COLUMN_NUMBER + " INTEGER  NOT NULL, "
                + COLUMN_VALUE + " VARCHAR(100)  NOT NULL, "
                + COLUMN_REGION + " VARCHAR(20) NOT NULL, "
                + " PRIMARY KEY (" + COLUMN_SEARCH_REGION + ", " + COLUMN_NUMBER + ", " + COLUMN_VALUE + "))";
        db.execSQL(sql);

        // Direction numbers are unique within a region; search matches them against
        // stations.direction.
        sql = "CREATE TABLE " + this.tableName() + "_directions ("
                + COLUMN_REGION + " VARCHAR(20) NOT NULL, "
                + COLUMN_TITLE + " VARCHAR(100)  NOT NULL, "
                + COLUMN_NUMBER + " INTEGER  NOT NULL, "
                + " PRIMARY KEY (" + COLUMN_REGION + ", " + COLUMN_NUMBER + "))";
        db.execSQL(sql);
    }

    @Override
    public void upgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 68) {
            create(db);
        }
    }


    /**
     * Uses the caller's open database and neither opens nor closes it; a failed delete is logged,
     * not thrown.
     */
    public void removeStation(SQLiteDatabase db, String region, String number) {
        try {
            String where = COLUMN_REGION + " = ? AND " + COLUMN_NUMBER + " = ?";
            String[] whereValues = new String[]{region, number};
            db.delete(tableName(), where, whereValues);
        } catch (Exception e) {
            Debugger.exception(e);
        }
    }

    public boolean loadStationsData(String region, AsyncTask<Void, Void, Boolean> updateTask) {
            boolean result = false;
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        BufferedReader reader = null;
        // One transaction covers the deletes and all inserts, so a failure or a cancellation rolls
        // back to the region's previous rows.
        db.beginTransaction();
        try {
            // Remove old data
            db.delete(tableName(), COLUMN_REGION + " = ?", new String[]{region});
            db.delete(tableName() + "_index", COLUMN_SEARCH_REGION + " = ?", new String[]{region});
            db.delete(tableName() + "_directions", COLUMN_REGION + " = ?", new String[]{region});

            // The asset name is built from the region, so region abc reads
            // stations/station.abc.csv; if the asset is missing, open throws and the whole load
            // rolls back and returns false.
            InputStream is = getContext().getAssets().open("stations/station." + region + ".csv");
            InputStreamReader isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);
            String line;
            while (true) {
                line = reader.readLine();

                if (line == null) {
                    break;
                }

                // Blank lines are skipped before the cancellation check.
                if (line.length() == 0) {
                    continue;
                }

                // Cancellation is checked once per non-empty line, so a cancelled task stops after
                // at most one more row.
                if (updateTask.isCancelled()) {
                    // The transaction is rolled back and the database closed in finally
                    return false;
                }

                // A bad line is logged and skipped without aborting the load, so one malformed row
                // does not lose the rest of the region.
                try {
                    // The same split array feeds both the station row and its index entries.
                    String[] data = line.split(",");
                    db.replace(tableName(), null, parseStationLine(region, data));
                    addStationToIndex(db, region, data);
                } catch (Exception e) {
                    Debugger.exception(e);
                }
            }

            // The whole direction file is read on every region load; replace keys on region and
            // number, so rows for other regions are rewritten with the same data.
            loadDirectionsFromCSV(db);

            // Reached only when no exception escaped and the task was not cancelled; without this
            // call, endTransaction rolls everything back.
            db.setTransactionSuccessful();

            result = true;
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            // Order matters: close the asset reader, end the transaction (commit or roll back),
            // and only then close the database.
            closeReader(reader);
            db.endTransaction();
            db.close();
        }

        return result;
    }


    /**
     * Each line is region, title, number; it runs inside the caller's transaction and leaves db
     * open.
     */
    private void loadDirectionsFromCSV(SQLiteDatabase db) {
        BufferedReader reader = null;
        try {
            InputStream is = getContext().getAssets().open("stations/direction.csv");
            InputStreamReader isr = new InputStreamReader(is);
            reader = new BufferedReader(isr);
            String line;
            while (true) {
                line = reader.readLine();

                if (line == null) {
                    break;
                }

                if (line.length() == 0) {
                    continue;
                }

                try {
                    String[] data = line.split(",");
                    ContentValues cv = new ContentValues();
                    cv.put(COLUMN_REGION, data[0]);
                    cv.put(COLUMN_TITLE, data[1]);
                    // A non-numeric number throws, and that line is logged and skipped.
                    cv.put(COLUMN_NUMBER, Integer.parseInt(data[2]));

                    db.replace(tableName() + "_directions", null, cv);
                } catch (Exception e) {
                    Debugger.exception(e);
                }
            }
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            closeReader(reader);
        }
    }

    /**
     * Accepts null so that finally blocks can call it even when opening the asset failed.
     */
    private void closeReader(BufferedReader reader) {
        if (reader == null) {
            return;
        }
        try {
            reader.close();
        } catch (Exception e) {
            Debugger.exception(e);
        }
    }

    /**
     * Index values start at column 9, after the nine columns that parseStationLine reads; each
     * non-empty one becomes a row, so a line with columns 9 to 11 filled gives three index rows.
     */
    private void addStationToIndex(SQLiteDatabase db, String searchRegion, String[] data) {
        data = normalizeCSVArray(data, data.length);
        for (int i = 9; i < data.length; i++) {
            if (!TextUtils.isEmpty(data[i])) {
                ContentValues cv = new ContentValues();
                cv.put(COLUMN_SEARCH_REGION, searchRegion);
                // Number and region come from columns 1 and 0, the same values that key the
                // stations row, which is what search joins on.
                cv.put(COLUMN_NUMBER, Integer.parseInt(data[1]));
                cv.put(COLUMN_VALUE, data[i]);
                cv.put(COLUMN_REGION, data[0]);

                db.replace(tableName() + "_index", null, cv);
            }
        }
    }

    /**
     * Expected columns: 0 region, 1 number, 2 direction, 3 title, 4 zone, 5 latitude, 6 longitude,
     * 7 parent, 8 sort title. Padding to 9 turns missing trailing columns into empty strings,
     * which become null for the optional numeric columns.
     */
    protected ContentValues parseStationLine(String region, String[] rowData) {
        String[] ss = normalizeCSVArray(rowData, 9);
        ContentValues values = new ContentValues();
        values.put(COLUMN_REGION, ss[0]);
        // number has no empty check, so an empty or non-numeric value throws and the caller skips
        // the line.
        values.put(COLUMN_NUMBER, Integer.parseInt(ss[1]));
        values.put(COLUMN_DIRECTION, TextUtils.isEmpty(ss[2]) ? null : Integer.parseInt(ss[2]));
        values.put(COLUMN_AREA, ss[0]);
        values.put(COLUMN_TITLE, ss[3]);
        // Only these two fixed numbers are flagged as meta stations; search filters on this flag
        // and createStationFromCursor reads it back.
        values.put(COLUMN_IS_META_STATION, (ss[1].equals("20000") || ss[1].equals("20600")) ? 1 : 0);
        values.put(COLUMN_ZONE, TextUtils.isEmpty(ss[4]) ? null : Integer.parseInt(ss[4]));
        values.put(COLUMN_LATITUDE, TextUtils.isEmpty(ss[5]) ? null : Double.parseDouble(ss[5]));
        values.put(COLUMN_LONGITUDE, TextUtils.isEmpty(ss[6]) ? null : Double.parseDouble(ss[6]));
        values.put(COLUMN_PARENT, TextUtils.isEmpty(ss[7]) ? null : Integer.parseInt(ss[7]));
        values.put(COLUMN_SORT_TITLE, ss[8]);

        return values;
    }

    /**
     * Returns exactly columnInTable entries. Missing trailing columns become empty strings, and a
     * value that starts with a quote loses its first and last character, so the field "Foo" in
     * quotes becomes Foo.
     */
    protected String[] normalizeCSVArray(String[] rowData, int columnInTable) {
        String[] newRowData = new String[columnInTable];
        String s;
        for (int i = 0; i < columnInTable; i++) {
            s = rowData.length > i ? rowData[i] : "";
            if (s.startsWith("\"")) {
                s = s.substring(1, s.length() - 1);
            }
            newRowData[i] = s;
        }

        return newRowData;
    }

    /**
     * Pass withDirection as true only for cursors from search, which carry the direction_title
     * alias; the lookups used by get select no such column.
     */
    private Station createStationFromCursor(Cursor c, boolean withDirection) {
        Station s = new Station(
				c.getString(c.getColumnIndex(COLUMN_NUMBER)),
				c.getString(c.getColumnIndex(COLUMN_TITLE)),
				c.getString(c.getColumnIndex(COLUMN_REGION)));
        s.setParentNumber(c.getString(c.getColumnIndex(COLUMN_PARENT)));
        if (withDirection) {
            String directionName = c.getString(c.getColumnIndex(COLUMN_DIRECTION_TITLE));
            // loadDirectionsFromCSV stores the title field exactly as read, so surrounding quotes
            // may still be present and are removed here.
            if (directionName != null && directionName.startsWith("\"")) {
                directionName = directionName.substring(1, directionName.length() - 1);
            }

            s.setDirectionName(directionName);
        }
        s.setMetaStation(c.getInt(c.getColumnIndex(COLUMN_IS_META_STATION)) == 1);
        s.setLocationCoordinates(c.getString(c.getColumnIndex(COLUMN_LONGITUDE)),
                c.getString(c.getColumnIndex(COLUMN_LATITUDE)));

        return s;
    }

    /**
     * @param region The region code
     * @param searchPattern The search string
     * @param withoutMetaStations Whether meta stations are excluded from the result
     * @return Array of Station objects
     */
    public ArrayList<Station> search(String region, String searchPattern, boolean withoutMetaStations) {
        ArrayList<Station> result = new ArrayList<Station>();
        
        // A null pattern is treated as empty. SQLite LIKE ignores case only for ASCII letters, so
        // for other alphabets only lower-case index values match the lowered pattern.
        searchPattern = searchPattern == null ? "" : searchPattern.toLowerCase(Locale.getDefault()).trim();

        Debugger.startProfile("Station searching (" + searchPattern + ")");
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            Cursor c;
            // With an empty pattern, every station that has an index row for the region is listed;
            // the WHERE test on si drops stations that have no index rows.
            if (searchPattern.equals("")) {
                String sql = "SELECT s.*, sd." + COLUMN_TITLE + " AS " + COLUMN_DIRECTION_TITLE + " FROM " + tableName() + " s "
                        + "LEFT JOIN " + tableName() + "_directions sd "
                        + "\t\tON s." + COLUMN_REGION + " = sd." + COLUMN_REGION + " AND s." + COLUMN_DIRECTION + " = sd." + COLUMN_NUMBER + " "
                        + "LEFT JOIN " + tableName() + "_index si "
                        + "\t\tON s." + COLUMN_REGION + " = si." + COLUMN_REGION + " AND s." + COLUMN_NUMBER + " = si." + COLUMN_NUMBER + " "
                        + "WHERE si." + COLUMN_SEARCH_REGION + " = ? "
                        + (withoutMetaStations ? "AND " + COLUMN_IS_META_STATION + " = 0 " : " ")
                        + "GROUP BY s." + COLUMN_NUMBER + " "
                        + "ORDER BY s." + COLUMN_SORT_TITLE + " ASC";
                c = db.rawQuery(sql, new String[]{region});
            } else {
                // GROUP BY number collapses the several index rows of one station into a single
                // result row.
                String sql = "SELECT s.*, sd." + COLUMN_TITLE + " AS " + COLUMN_DIRECTION_TITLE + " FROM " + tableName() + " s "
                        + "LEFT JOIN " + tableName() + "_directions sd "
                        + "\t\tON s." + COLUMN_REGION + " = sd." + COLUMN_REGION + " AND s." + COLUMN_DIRECTION + " = sd." + COLUMN_NUMBER + " "
                        + "LEFT JOIN " + tableName() + "_index si "
                        + "\t\tON s." + COLUMN_REGION + " = si." + COLUMN_REGION + " AND s." + COLUMN_NUMBER + " = si." + COLUMN_NUMBER + " "
                        + "WHERE si." + COLUMN_SEARCH_REGION + " = ? "
                        + "AND si." + COLUMN_VALUE + " LIKE ? "
                        + (withoutMetaStations ? "AND " + COLUMN_IS_META_STATION + " = 0 " : " ")
                        + "GROUP BY s." + COLUMN_NUMBER + " "
                        + "ORDER BY s." + COLUMN_SORT_TITLE + " ASC";
                // The trailing % makes this a prefix match: typing nov finds values that start
                // with nov.
                c = db.rawQuery(sql, new String[]{region, searchPattern + "%"});
            }
            while (c.moveToNext()) {
                Station station = this.createStationFromCursor(c, true);
                // Meta stations of the requested region go to the front; each is inserted at index
                // 0, so several of them end up in reverse sort order ahead of the rest.
                if (station.isMetaStation() && station.getRegion().equalsIgnoreCase(region)) {
                    result.add(0, station);
                } else {
                    result.add(station);
                }
            }
            c.close();
        } catch (Exception e) {
            Debugger.exception(e);
            // On failure, any partial results are dropped and an empty list is returned.
            result = new ArrayList<Station>();
        } finally {
            db.close();
        }
        Debugger.endProfile("Station searching (" + searchPattern + ")");

        return result;
    }

    /**
     * Lookup order is cache, then region plus number, then number alone, then a placeholder; the
     * result is cached even when it is a placeholder, so that pair never reaches the database
     * again.
     */
    public Station get(String region, String number) {
        Station result;
        if (stationCache.containsKey(region + "_" + number)) {
            result = stationCache.get(region + "_" + number);

        } else {
            result = getStationByNumberAndRegion(number, region);
            if (result == null) {
                // Falls back to the number in any region, which getStationByNumber accepts only
                // when the number is unique.
                result = getStationByNumber(number);
            }
            if (result == null) {
                // The placeholder title embeds the number, so number 123 gives a title ending in
                // №123.
                result = new Station(number, "Станция №" + number, region);
            }

            stationCache.put(region + "_" + number, result);
        }

        return result;
    }

    private Station getStationByNumberAndRegion(String number, String region) {
        Station result = null;
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            String sql = "SELECT * FROM " + tableName() + " WHERE " + COLUMN_REGION + " = ? AND " + COLUMN_NUMBER + " = ?";
            Cursor c = db.rawQuery(sql, new String[]{region, number});
            if (c.moveToFirst()) {
                result = createStationFromCursor(c, false);
            }
            c.close();
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }

        return result;
    }

    private Station getStationByNumber(String number) {
        Station result = null;
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        try {
            String sql = "SELECT * FROM " + tableName() + " WHERE " + COLUMN_NUMBER + " = ?";
            Cursor c = db.rawQuery(sql, new String[]{number});
            if (c.moveToFirst()) {
                // If the number exists in more than one region, the match is ambiguous and null is
                // returned, letting get fall through to the placeholder.
                if (c.getCount() == 1) {
                    result = createStationFromCursor(c, false);
                }
            }
            c.close();
        } catch (Exception e) {
            Debugger.exception(e);
        } finally {
            db.close();
        }

        return result;
    }

}
