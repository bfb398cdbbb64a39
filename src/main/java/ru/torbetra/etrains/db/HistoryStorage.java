/*
 * Records browsed stations and routes in a "history" table, keyed by departure and arrival station
 * numbers plus their two regions, with a favorite flag, a user alias and the last request time. A
 * single station is stored as a route from the station to itself, which is how the route and
 * station filters tell the two apart. Each public method opens the database through `dbHelper()`,
 * runs one query or change, logs any exception through `Debugger`, and closes the database in
 * `finally`. Reads turn rows into `HistoryRecord` objects through `createObjectFromCursor`, which
 * also looks up station names in `StationsStorage`. `upgrade` carries older table layouts forward
 * to the current schema.
 */
package ru.torbetra.etrains.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;

import ru.torbetra.etrains.gate.entity.HistoryRecord;
import ru.torbetra.etrains.gate.entity.Station;
import ru.torbetra.etrains.util.Dates;
import ru.torbetra.etrains.util.Debugger;

public class HistoryStorage extends Storage {
	
	/**
	 * Filter values for `getHistoryList` and `getLastSearchedRecord`: routes only, single stations
	 * only, or (`TYPE_ANY`) no filter.
	 */
	static public final int TYPE_ANY = 0;
	static public final int TYPE_ROUTE = 1;
	static public final int TYPE_STATION = 2;
	
	/**
	 * Column names shared by the SQL strings and the `ContentValues` keys, so the two always name
	 * the same columns.
	 */
	private static final String COLUMN_ALIAS = "alias";
	private static final String COLUMN_REQUEST_TIME = "request_time";
	private static final String COLUMN_IS_FAVORITE = "is_favorite";
	private static final String COLUMN_STATION_FROM = "station_from";
	private static final String COLUMN_STATION_TO = "station_to";
	private static final String COLUMN_REGION_FROM = "region_from";
	private static final String COLUMN_REGION_TO = "region_to";

    /**
     * Constructor
     */
    public HistoryStorage() {
        super();
    }

    /**
     * Constructor
     */
    public HistoryStorage(Context context) {
        super(context);
    }
    
    /**
     * @see ru.torbetra.etrains.db.Storage#tableName()
     */
	@Override
	public String tableName() {
		return "history";
	}

	/**
	 * @see ru.torbetra.etrains.db.Storage#create(android.database.sqlite.SQLiteDatabase)
	 */
	@Override
	public void create(SQLiteDatabase db) {
    	// The primary key spans all four station and region columns, so `replace` in
    	// `addToHistory` overwrites the row for an existing route instead of adding a second one.
    	String sql = "CREATE TABLE " + tableName()
    			+ " (station_from INTEGER  NOT NULL, region_from VARCHAR(20) NOT NULL, station_to INTEGER  NOT NULL, region_to VARCHAR(20) NOT NULL, is_favorite INTEGER  NOT NULL, alias VARCHAR(100)  NOT NULL, request_time VARCHAR(100)  NOT NULL"
    			+ ", PRIMARY KEY (station_from, station_to, region_from, region_to)"
    			+ ")";
    	
    	db.execSQL(sql);
	}
	
	/**
	 * Steps are guarded by `oldVersion` and run in sequence, so a database older than 60 goes
	 * through both blocks in turn.
	 */
	@Override
	public void upgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {
		String sql;
		
		// Rebuilds the table through a temporary copy that keeps the old column layout, since the
		// next step reads the old region column. Any leftover _temp table is dropped first so the
		// rename cannot collide.
		if (oldVersion < 60) {
			sql = "DROP TABLE IF EXISTS " + tableName() + "_temp";
			db.execSQL(sql);
			
			sql = "ALTER TABLE " + tableName() + " RENAME TO " + tableName() + "_temp";
			db.execSQL(sql);
			
			// `WHERE 0` copies only the column layout and no rows; the next statement then copies
			// every row across.
			sql = "CREATE TABLE " + tableName() + " AS SELECT * FROM " + tableName() + "_temp WHERE 0";
			db.execSQL(sql);
			
			sql = "INSERT INTO " + tableName() + " SELECT * FROM " + tableName() + "_temp";
			db.execSQL(sql);
			
			sql = "DROP TABLE " + tableName() + "_temp";
			db.execSQL(sql);
		}

		// Moves from a single region column to separate `region_from` and `region_to` columns.
		// Non-favorite rows are deleted first, so only favorites carry over, and each gets the old
		// region at both ends.
		if (oldVersion < 68) {
			db.delete(tableName(), "is_favorite = 0", new String[0]);

			sql = "DROP TABLE IF EXISTS " + tableName() + "_temp";
			db.execSQL(sql);
			
			sql = "ALTER TABLE " + tableName() + " RENAME TO " + tableName() + "_temp";
			db.execSQL(sql);

			// Builds the current layout, so the `SELECT` below must list its columns in exactly
			// the order `create` declares them.
			create(db);

			sql = "INSERT INTO " + tableName() + " SELECT station_from, region AS region_from, station_to, region AS region_to, is_favorite, alias, request_time FROM " + tableName() + "_temp";
			db.execSQL(sql);
			
			sql = "DROP TABLE " + tableName() + "_temp";
			db.execSQL(sql);
		}
	}
	
	// public methods

    /**
     * Adds the station to the browsing history
     * @param station Station
     */
    public void addToHistory(Station station) {
    	// Stores the station as a route from it to itself, which makes `station_from = station_to`
    	// the test for a station row.
    	addToHistory(station, station);
    }
	
    /**
     * Adds the stationFrom - stationTo route to the browsing history
     * @param stationFrom Station
     * @param stationTo Station
     */
    public void addToHistory(Station stationFrom, Station stationTo) {
    	SQLiteDatabase db = dbHelper().getReadableDatabase();

    	try {
    		// Defaults for a route not yet stored. An existing row's flag and alias are read first
    		// because `replace` rewrites the whole row and would otherwise reset them.
    		int isFavorite = 0;
    		String alias = "";

    		Cursor cursor = db.rawQuery("SELECT * FROM " + tableName() + " WHERE " + COLUMN_STATION_FROM + " = ? AND " + COLUMN_STATION_TO + " = ? AND " + COLUMN_REGION_FROM + " = ? AND " + COLUMN_REGION_TO + "= ?", new String[]{stationFrom.getNumber(), stationTo.getNumber(), stationFrom.getRegion(), stationTo.getRegion()});
    		if (cursor.moveToFirst()) {
    			isFavorite = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FAVORITE));
    			alias = cursor.getString(cursor.getColumnIndex(COLUMN_ALIAS));
    		}
    		cursor.close();
    		
    		ContentValues values = new ContentValues();
    		values.put(COLUMN_STATION_FROM, stationFrom.getNumber());
    		values.put(COLUMN_STATION_TO, stationTo.getNumber());
    		values.put(COLUMN_REGION_FROM, stationFrom.getRegion());
    		values.put(COLUMN_REGION_TO, stationTo.getRegion());
    		values.put(COLUMN_IS_FAVORITE, isFavorite);
    		values.put(COLUMN_ALIAS, alias);
    		// The request time is refreshed on every visit; the read queries sort on it through
    		// SQLite `datetime()`.
    		values.put(COLUMN_REQUEST_TIME, Dates.format(getContext(), new Date(), 41));
    		db.replace(tableName(), null, values);
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    }
    
    /**
     * Tries an exact match on the regions first, then station numbers alone. For example, a route
     * saved under "msk" but asked for under another region is still found by the second query.
     */
    public HistoryRecord getHistoryRecord(Station departureStation, Station arrivalStation) {
    	HistoryRecord hr = getHistoryRecord(departureStation, arrivalStation, true);
    	if (hr == null) {
    		hr = getHistoryRecord(departureStation, arrivalStation, false);
    	}
    	
    	return hr;
    }
    
    public HistoryRecord getHistoryRecord(Station departureStation, Station arrivalStation, boolean useRegion) {
    	HistoryRecord hr = null;
    	SQLiteDatabase db = dbHelper().getReadableDatabase();
    	
    	try {
    		String sql =
    				"SELECT h.* FROM history h "
    				+ "WHERE h." + COLUMN_STATION_FROM + " = ? AND h." + COLUMN_STATION_TO + " = ? ";

    		if (useRegion) {
    			sql += "AND " + COLUMN_REGION_FROM + " = ? AND " + COLUMN_REGION_TO + " = ? ";
    		}

    		// Favorites come first, then the most recently requested rows, so the first row is the
    		// one returned.
    		sql += "ORDER BY " + COLUMN_IS_FAVORITE + " DESC, datetime(h." + COLUMN_REQUEST_TIME + ") DESC";
    		
    		// The argument array must match the placeholders: four values with the region filter,
    		// two without.
    		Cursor cursor = db.rawQuery(sql, useRegion ? new String[]{departureStation.getNumber(), arrivalStation.getNumber(), departureStation.getRegion(), arrivalStation.getRegion()} : new String[]{departureStation.getNumber(), arrivalStation.getNumber()});
    		if (cursor.moveToFirst()) {
    			hr = createObjectFromCursor(cursor);
    		}
    		cursor.close();
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return hr;
    }
    
    public HistoryRecord getHistoryRecord(Station station) {
    	return getHistoryRecord(station, station);
    }

    /**
     * Reads the row the cursor is already on and does not move it. Station names are fetched from
     * `StationsStorage` for each record, using that row's regions and station numbers.
     */
    private HistoryRecord createObjectFromCursor(Cursor cursor) {
    	HistoryRecord hr = new HistoryRecord(getContext());

    	String regionFrom = cursor.getString(cursor.getColumnIndex(COLUMN_REGION_FROM));
    	String regionTo = cursor.getString(cursor.getColumnIndex(COLUMN_REGION_TO));
    	String fromStationNumber = cursor.getString(cursor.getColumnIndex(COLUMN_STATION_FROM));
    	String toStationNumber = cursor.getString(cursor.getColumnIndex(COLUMN_STATION_TO));

		hr.setRegionFrom(regionFrom);
		hr.setRegionTo(regionTo);
		hr.setFromStationNumber(fromStationNumber);
		hr.setToStationNumber(toStationNumber);
		hr.setFavorite(cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FAVORITE)) > 0);
		hr.setAlias(cursor.getString(cursor.getColumnIndex(COLUMN_ALIAS)));
		
		StationsStorage stationsStorage = new StationsStorage(getContext());
		hr.setFromStationName(stationsStorage.get(regionFrom, fromStationNumber).getName());
		hr.setToStationName(stationsStorage.get(regionTo, toStationNumber).getName());
		
    	return hr;
    }
    
    /**
     * Adds the destination to the favorite list
     * @param stationFromNumber String
     * @param stationToNumber String
     * @param regionFrom String
     * @param regionTo String
     * @return boolean success
     */
    public boolean addToFavorites(String stationFromNumber, String stationToNumber, String regionFrom, String regionTo) {
    	// Set to true once the update runs without an exception, even if no row matched, because
    	// the update count is not checked.
    	boolean added = false;
    	SQLiteDatabase db = dbHelper().getReadableDatabase();
    	
    	try {
    		String whereClause = COLUMN_STATION_FROM + " = ? AND " + COLUMN_STATION_TO + " = ? AND " + COLUMN_REGION_FROM + " = ? AND " + COLUMN_REGION_TO + " = ?";
    		String[] whereValues = new String[]{stationFromNumber, stationToNumber, regionFrom, regionTo};
    		
    		ContentValues values = new ContentValues();
    		// Favorites sort first in every history query ordered by `is_favorite DESC`.
    		values.put(COLUMN_IS_FAVORITE, 1);
    		db.update(tableName(), values, whereClause, whereValues);
    		
    		added = true;
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return added;
    }
    
    /**
     * Removes the destination from the favorite list
     * @param stationFromNumber String
     * @param stationToNumber String
     * @param regionFrom String
     * @param regionTo String
     * @return boolean success
     */
    public boolean removeFromFavorites(String stationFromNumber, String stationToNumber, String regionFrom, String regionTo) {
    	boolean removed = false;
    	SQLiteDatabase db = dbHelper().getReadableDatabase();
    	
    	try {
    		String whereClause = COLUMN_STATION_FROM + " = ? AND " + COLUMN_STATION_TO + " = ? AND " + COLUMN_REGION_FROM + " = ? AND " + COLUMN_REGION_TO + " = ?";
    		String[] whereValues = new String[]{stationFromNumber, stationToNumber, regionFrom, regionTo};
    		
    		ContentValues values = new ContentValues();
    		// Only the flag is cleared; the route stays in history with its alias and time.
    		values.put(COLUMN_IS_FAVORITE, 0);
    		db.update(tableName(), values, whereClause, whereValues);
    		
    		removed = true;
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return removed;
    }
    
    /**
     * Sets an alias for the destination
     * @param stationFromNumber String
     * @param stationToNumber String
     * @param regionFrom String
     * @param regionTo String
     * @param newAlias String
     * @return String alias
     */
    public String rename(String stationFromNumber, String stationToNumber, String regionFrom, String regionTo, String newAlias) {
    	// Returns "" if the update throws; otherwise it returns `newAlias`, whether or not a row
    	// matched.
    	String updatedAlias = "";
    	SQLiteDatabase db = dbHelper().getReadableDatabase();
    	
    	try {
    		String whereClause = COLUMN_STATION_FROM + " = ? AND " + COLUMN_STATION_TO + " = ? AND " + COLUMN_REGION_FROM + " = ? AND " + COLUMN_REGION_TO + " = ?";
    		String[] whereValues = new String[]{stationFromNumber, stationToNumber, regionFrom, regionTo};
    		
    		ContentValues values = new ContentValues();
    		values.put(COLUMN_ALIAS, newAlias);
    		db.update(tableName(), values, whereClause, whereValues);
    		
    		updatedAlias = newAlias;
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return updatedAlias;
    }
    
    /**
     * Removes the destination from the browsing history
     * @param stationFromNumber String
     * @param stationToNumber String
     * @param regionFrom String
     * @param regionTo String
     * @return boolean success
     */
    public boolean removeFromHistroy(String stationFromNumber, String stationToNumber, String regionFrom, String regionTo) {
    	boolean removed = false;
    	SQLiteDatabase db = dbHelper().getReadableDatabase();
    	
    	try {
    		String whereClause = COLUMN_STATION_FROM + " = ? AND " + COLUMN_STATION_TO + " = ? AND " + COLUMN_REGION_FROM + " = ? AND " + COLUMN_REGION_TO + " = ?";
    		String[] whereValues = new String[]{stationFromNumber, stationToNumber, regionFrom, regionTo};
    		
    		// Deletes the row whatever its favorite flag is, so the favorite is lost as well.
    		db.delete(tableName(), whereClause, whereValues);
    		removed = true;
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return removed;
    }
    
    /**
     * Returns the browsing history records list
     * @return ArrayList<HistoryRecord>
     */
    public ArrayList<HistoryRecord> getHistoryList(int type) {
    	// Stays empty when there are no rows or the query fails. If building a record throws, it
    	// holds only the records built before the failure.
    	ArrayList<HistoryRecord> history = new ArrayList<HistoryRecord>();
    	SQLiteDatabase db = dbHelper().getReadableDatabase();

    	try {
    		String sql;

    		// Equal station numbers mark single-station rows; unequal ones mark routes.
    		switch (type) {
	    		case TYPE_ROUTE:
	    			sql =
	    				"SELECT h.* FROM history h "
	    				+ "WHERE h." + COLUMN_STATION_FROM + " != h." + COLUMN_STATION_TO + " "
	    				+ "ORDER BY "+ COLUMN_IS_FAVORITE + " DESC, datetime(h." + COLUMN_REQUEST_TIME + ") DESC";
	    			break;
	    		
	    		case TYPE_STATION:
	    			sql =
	    				"SELECT h.* FROM history h "
	    				+ "WHERE h." + COLUMN_STATION_FROM + " = h." + COLUMN_STATION_TO + " "
	    				+ "ORDER BY "+ COLUMN_IS_FAVORITE + " DESC, datetime(h." + COLUMN_REQUEST_TIME + ") DESC";
	    			break;
	    		
	    		default:
	    			sql =
	    				"SELECT h.* FROM history h "
	    				+ "ORDER BY "+ COLUMN_IS_FAVORITE + " DESC, datetime(h." + COLUMN_REQUEST_TIME + ") DESC";
	    			break;
    		}

    		Cursor cursor = db.rawQuery(sql, null);
    		while (cursor.moveToNext()) {
    			history.add(createObjectFromCursor(cursor));
    		}
    		cursor.close();
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return history;
    }

    /**
     * Returns the last searched record
     * @return HistoryRecord
     */
    public HistoryRecord getLastSearchedRecord(int type) {
    	// Unlike `getHistoryList`, this ignores the favorite flag and takes the newest row only.
    	HistoryRecord hr = null;
    	SQLiteDatabase db = dbHelper().getReadableDatabase();

    	try {
    		String sql = "";

    		switch (type) {
	    		case TYPE_ROUTE:
	    			sql =
	    				"SELECT h.* FROM history h "
	    				+ "WHERE h." + COLUMN_STATION_FROM + " != h." + COLUMN_STATION_TO + " "
	    				+ "ORDER BY datetime(h." + COLUMN_REQUEST_TIME + ") DESC";
	    			break;
	    		
	    		case TYPE_STATION:
	    			sql =
	    				"SELECT h.* FROM history h "
	    				+ "WHERE h." + COLUMN_STATION_FROM + " = h." + COLUMN_STATION_TO + " "
	    				+ "ORDER BY datetime(h." + COLUMN_REQUEST_TIME + ") DESC";
	    			break;
	    		
	    		case TYPE_ANY:
	    			sql =
	    				"SELECT h.* FROM history h "
	    				+ "ORDER BY datetime(h." + COLUMN_REQUEST_TIME + ") DESC";
	    			break;
    		}

    		// Passes an empty argument array because none of these queries has placeholders.
    		Cursor cursor = db.rawQuery(sql, new String[0]);
    		if (cursor.moveToFirst()) {
    			hr = createObjectFromCursor(cursor);
    		}
    		cursor.close();
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return hr;
    }

    /**
     * Builds the list from departure regions only, so a region found only in `region_to` is not
     * returned. Null or empty values are skipped.
     */
    public ArrayList<String> getActiveRegions() {
    	ArrayList<String> regions = new ArrayList<String>();
    	SQLiteDatabase db = dbHelper().getReadableDatabase();

    	try {
    		String sql = "SELECT DISTINCT(" + COLUMN_REGION_FROM + ") FROM " + tableName();

    		Cursor cursor = db.rawQuery(sql, null);
    		while (cursor.moveToNext()) {
    			String region = cursor.getString(cursor.getColumnIndex(COLUMN_REGION_FROM));
    			if (!TextUtils.isEmpty(region)) {
    				regions.add(region);
    				// the "voronezh" region also activates its neighbouring regions
    				if (region.equals("voronezh")) {
    					// These aliases are added whether or not they also appear in history, so
    					// an alias can occur twice in the result.
    					String[] fakeRegions = new String[] {"belgorod", "bryansk", "kaluga", "kursk", "lipetsk", "orel", "ryazan", "smolensk", "sochi", "tambov", "tula"};
    					for (String fakeRegion : fakeRegions) {
    						regions.add(fakeRegion);
    					}
    				}
    			}
    		}
    		cursor.close();
    	} catch (Exception e) {
    		Debugger.exception(e);
    	} finally {
    		db.close();
    	}
    	
    	return regions;
    }
}
