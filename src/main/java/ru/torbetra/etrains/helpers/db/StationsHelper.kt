/*
 * Resolves stations by region and number from a SQLite stations table, and defines the schema that
 * upgradeTo68 creates. The get operator first checks an in-memory cache. On a miss it looks for an
 * exact region-and-number row, then for any row with that number, and finally builds a placeholder
 * Station named through a formatted string resource. Whatever it finds is cached, so a repeated
 * key never reaches the database again. Rows become Station objects by reading columns by name,
 * including coordinates, parent and the meta-station flag.
 */
package ru.torbetra.etrains.helpers.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import ru.torbetra.etrains.R
import ru.torbetra.etrains.helpers.db.entity.Station

/**
 * The cache belongs to the instance and is never cleared, so rows changed in db after a lookup
 * stay invisible to it.
 */
class StationsHelper(val context: Context, val db: SQLiteDatabase) {

    companion object {
        private val STATIONS_TABLE = "stations"
        private val STATIONS_TABLE_INDEX = "${STATIONS_TABLE}_index"
        private val STATIONS_TABLE_DIRECTIONS = "${STATIONS_TABLE}_directions"

        private val COLUMN_REGION = "region"
        private val COLUMN_SEARCH_REGION = "search_region"
        private val COLUMN_NUMBER = "number"
        private val COLUMN_DIRECTION = "direction"
        private val COLUMN_AREA = "area"
        private val COLUMN_TITLE = "title"
        private val COLUMN_SORT_TITLE = "sort_title"
        private val COLUMN_IS_META_STATION = "is_meta_station"
        private val COLUMN_ZONE = "zone"
        private val COLUMN_LATITUDE = "latitude"
        private val COLUMN_LONGITUDE = "longitude"
        private val COLUMN_PARENT = "parent"
        private val COLUMN_VALUE = "value"

        /**
         * Drops and recreates all three tables, which discards their rows. The stations table is
         * keyed by region plus number, so one number may exist in several regions. The index table
         * allows several values per search region and number.
         */
        fun upgradeTo68(db: SQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS $STATIONS_TABLE")
            db.execSQL("DROP TABLE IF EXISTS $STATIONS_TABLE_INDEX")
            db.execSQL("DROP TABLE IF EXISTS $STATIONS_TABLE_DIRECTIONS")

            db.execSQL("CREATE TABLE ${STATIONS_TABLE} (" +
                    "$COLUMN_REGION VARCHAR(20) NOT NULL, " +
                    "$COLUMN_NUMBER INTEGER NOT NULL, " +
                    "$COLUMN_DIRECTION INTEGER, " +
                    "$COLUMN_AREA VARCHAR(20), " +
                    "$COLUMN_TITLE VARCHAR(100) NOT NULL, " +
                    "$COLUMN_SORT_TITLE VARCHAR(100) NOT NULL, " +
                    "$COLUMN_IS_META_STATION INTEGER NOT NULL, " +
                    "$COLUMN_ZONE INTEGER, " +
                    "$COLUMN_LATITUDE FLOAT, " +
                    "$COLUMN_LONGITUDE FLOAT, " +
                    "$COLUMN_PARENT INTEGER, " +
                    "PRIMARY KEY (${COLUMN_REGION}, ${COLUMN_NUMBER}))")

            db.execSQL("CREATE TABLE ${STATIONS_TABLE_INDEX} (" +
                    "$COLUMN_SEARCH_REGION VARCHAR(20) NOT NULL, " +
                    "$COLUMN_NUMBER INTEGER NOT NULL, " +
                    "$COLUMN_VALUE VARCHAR(100) NOT NULL, " +
                    "$COLUMN_REGION VARCHAR(20) NOT NULL, " +
                    "PRIMARY KEY (${COLUMN_SEARCH_REGION}, ${COLUMN_NUMBER}, ${COLUMN_VALUE}))")

            db.execSQL("CREATE TABLE ${STATIONS_TABLE_DIRECTIONS} (" +
                    "$COLUMN_REGION VARCHAR(20) NOT NULL, " +
                    "$COLUMN_TITLE VARCHAR(100) NOT NULL, " +
                    "$COLUMN_NUMBER INTEGER NOT NULL, " +
                    "PRIMARY KEY (${COLUMN_REGION}, ${COLUMN_NUMBER}))")
        }
    }

    // Stations already looked up, keyed by "region_number"
    private val cache = HashMap<String, Station>()

    /**
     * Number and coordinates are read as strings even though those columns are numeric, and
     * is_meta_station counts as true only when it equals 1.
     */
    private fun createStationFromCursor(c: Cursor) = Station(
        number = c.getString(c.getColumnIndex(COLUMN_NUMBER)),
        name = c.getString(c.getColumnIndex(COLUMN_TITLE)),
        region = c.getString(c.getColumnIndex(COLUMN_REGION))).also {

        it.setLocationCoordinates(
            longitude = c.getString(c.getColumnIndex(COLUMN_LONGITUDE)),
            latitude = c.getString(c.getColumnIndex(COLUMN_LATITUDE)))
        it.parentNumber = c.getString(c.getColumnIndex(COLUMN_PARENT))
        it.isMetaStation = c.getInt(c.getColumnIndex(COLUMN_IS_META_STATION)) == 1
    }

    /**
     * If region A has no station 5 but region B does, the region B station is returned with its
     * own region, not A.
     */
    private fun getOrCreateStation(number: String, region: String) =
        getStationByNumberAndRegion(number, region)
            ?: getStationByNumber(number)
            ?: Station(number = number, name = context.getString(R.string.station_format, number), region = region)

    private fun getStationByNumber(number: String) =
        query("$COLUMN_NUMBER = ?", arrayOf(number))

    private fun getStationByNumberAndRegion(number: String, region: String) =
        query("$COLUMN_REGION = ? AND $COLUMN_NUMBER = ?", arrayOf(region, number))

    /**
     * Only the first matching row is mapped and no ORDER BY is given, so a number shared across
     * regions yields whichever row SQLite returns first. The use block closes the cursor even if
     * mapping throws.
     */
    private fun query(conditions: String, params: Array<String>) =
        db.rawQuery("SELECT * FROM ${STATIONS_TABLE} WHERE $conditions", params).use { cursor ->
            if (cursor.moveToFirst()) {
                createStationFromCursor(cursor)
            } else null
        }

    operator fun get(region: String, number: String): Station {
        val key = "${region}_${number}"
        // Placeholder stations are cached too, so a row added later is not seen for that key.
        return cache.get(key) ?: run {
            val station = getOrCreateStation(number, region)
            cache[key] = station
            station
        }
    }
}
