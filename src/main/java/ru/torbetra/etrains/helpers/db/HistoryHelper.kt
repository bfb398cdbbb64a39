/*
 * Reads and migrates the SQLite table of requested station pairs. Each row holds origin and
 * destination station numbers with their regions, a favourite flag, an alias and a request time.
 * byRoute and byStation each run one query through get(type) and get(conditions), which turn rows
 * into HistoryRecord objects, look up station names through StationsHelper and fill in a default
 * alias. The upgrade methods rebuild the table in place through a temporary copy, and upgradeTo68
 * relies on create() for the new layout.
 */
package ru.torbetra.etrains.helpers.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import ru.torbetra.etrains.helpers.db.entity.HistoryRecord

class HistoryHelper(val context: Context, val db: SQLiteDatabase) {

    /**
     * Создание таблицы
     */
    private fun create() {
        db.execSQL("CREATE TABLE $HISTORY_TABLE (" +
                "$COLUMN_STATION_FROM INTEGER NOT NULL, " +
                "$COLUMN_REGION_FROM VARCHAR(20) NOT NULL, " +
                "$COLUMN_STATION_TO INTEGER  NOT NULL, " +
                "$COLUMN_REGION_TO VARCHAR(20) NOT NULL, " +
                "$COLUMN_IS_FAVORITE INTEGER  NOT NULL, " +
                "$COLUMN_ALIAS VARCHAR(100) NOT NULL, " +
                "$COLUMN_REQUEST_TIME VARCHAR(100) NOT NULL, " +
                "PRIMARY KEY ($COLUMN_STATION_FROM, $COLUMN_STATION_TO, $COLUMN_REGION_FROM, $COLUMN_REGION_TO)" +
                ")")
    }

    /**
     * Builds one record from the cursor's current row, so the cursor must already be positioned on
     * a row. lastSeen is not read from the table but taken from simulatedTs. A null region or
     * station number is passed to the station lookup as an empty string.
     */
    private fun createObjectFromCursor(cursor: Cursor, simulatedTs: Long): HistoryRecord {
        val hv = HistoryRecord()

        hv.regionFrom = cursor.getString(cursor.getColumnIndex(COLUMN_REGION_FROM))
        hv.regionTo = cursor.getString(cursor.getColumnIndex(COLUMN_REGION_TO))
        hv.fromStationNumber = cursor.getString(cursor.getColumnIndex(COLUMN_STATION_FROM))
        hv.toStationNumber = cursor.getString(cursor.getColumnIndex(COLUMN_STATION_TO))
        hv.isFavorite = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_FAVORITE)) > 0
        hv.lastSeen = simulatedTs
        val sh = StationsHelper(context, db)
        hv.fromStationName = sh[hv.regionFrom ?: "", hv.fromStationNumber ?: ""].name
        hv.toStationName = sh[hv.regionTo ?: "", hv.toStationNumber ?: ""].name

        // An empty or null alias falls back to station names. A row whose two station numbers are
        // equal gets just the origin name; otherwise names A and B give "A — B".
        var alias = cursor.getString(cursor.getColumnIndex(COLUMN_ALIAS))
        if (TextUtils.isEmpty(alias)) {
            alias = if (hv.fromStationNumber == hv.toStationNumber) {
                hv.fromStationName
            } else {
                hv.fromStationName + " — " + hv.toStationName
            }
        }
        hv.alias = alias

        return hv
    }

    /**
     * The caller's text goes between the table alias and the fixed ordering, so conditions must be
     * empty or a complete WHERE clause. Favourites come first, then rows by request time, newest
     * first as parsed by SQLite datetime().
     */
    private operator fun get(conditions: String): ArrayList<HistoryRecord> {
        val result = ArrayList<HistoryRecord>()

        val cursor = db.rawQuery(
            "SELECT h.* FROM $HISTORY_TABLE h $conditions " +
                    "ORDER BY $COLUMN_IS_FAVORITE DESC, datetime(h.$COLUMN_REQUEST_TIME) DESC", null
        )

        try {
            // Each row gets a timestamp one millisecond below the previous one, so lastSeen keeps
            // the query order. At time T the first row gets T-1, the second T-2, and so on.
            var itemTs = System.currentTimeMillis()
            while (cursor.moveToNext()) {
                itemTs -= 1
                result.add(
                    createObjectFromCursor(
                        cursor,
                        itemTs
                    )
                )
            }
        } catch (e: Exception) {
            arrayListOf<HistoryRecord>()
        } finally {
            cursor.close()
        }

        return result
    }

    /**
     * A route type keeps rows whose two station numbers differ, and a station type keeps rows
     * where they are equal. Any other type adds no filter and returns every row.
     */
    private operator fun get(type: Int): List<HistoryRecord> {
        var condition = ""
        val isRoute = type == TYPE_ROUTE
        val isStation = type == TYPE_STATION

        if (isRoute || isStation) {
            condition = "WHERE h.$COLUMN_STATION_FROM ${
                comparisonOperator(
                    !isRoute
                )
            } h.$COLUMN_STATION_TO "
        }

        return get(condition)
    }

    val byRoute: List<HistoryRecord>
        get() = get(TYPE_ROUTE)

    val byStation: List<HistoryRecord>
        get() = get(TYPE_STATION)

    /**
     * Rows are copied with SELECT * into a table of the old layout, so the single province column
     * that upgradeTo68 reads is kept.
     */
    fun upgradeTo60() {
        db.execSQL("DROP TABLE IF EXISTS $HISTORY_TABLE_TEMP")
        db.execSQL("ALTER TABLE $HISTORY_TABLE RENAME TO $HISTORY_TABLE_TEMP")
        db.execSQL("CREATE TABLE $HISTORY_TABLE AS SELECT * FROM $HISTORY_TABLE_TEMP WHERE 0")
        db.execSQL("INSERT INTO $HISTORY_TABLE SELECT * FROM $HISTORY_TABLE_TEMP")
        db.execSQL("DROP TABLE $HISTORY_TABLE_TEMP")
    }

    /**
     * Deletes non-favourite rows first, so only favourites reach the new table. It then moves the
     * table aside, creates the new layout and copies the single province value into both region
     * columns.
     */
    fun upgradeTo68() {
        db.delete(HISTORY_TABLE, "$COLUMN_IS_FAVORITE = 0", arrayOfNulls(0))
        db.execSQL("DROP TABLE IF EXISTS $HISTORY_TABLE_TEMP")
        db.execSQL("ALTER TABLE $HISTORY_TABLE RENAME TO $HISTORY_TABLE_TEMP")
        create()
        db.execSQL("INSERT INTO $HISTORY_TABLE " +
                "SELECT $COLUMN_STATION_FROM, $COLUMN_REGION AS $COLUMN_REGION_FROM, " +
                "$COLUMN_STATION_TO, $COLUMN_REGION AS $COLUMN_REGION_TO, " +
                "$COLUMN_IS_FAVORITE, $COLUMN_ALIAS, $COLUMN_REQUEST_TIME " +
                "FROM $HISTORY_TABLE_TEMP")
        db.execSQL("DROP TABLE $HISTORY_TABLE_TEMP")
    }

    companion object {

        private const val HISTORY_TABLE = "history"
        /**
         * Temporary name used by both upgrades; any leftover table with this name is dropped
         * before renaming.
         */
        private const val HISTORY_TABLE_TEMP = HISTORY_TABLE + "_index"

        private const val COLUMN_STATION_FROM = "station_from"
        private const val COLUMN_STATION_TO = "station_to"
        private const val COLUMN_REGION_FROM = "region_from"
        private const val COLUMN_REGION_TO = "region_to"
        private const val COLUMN_REGION = "province"
        private const val COLUMN_IS_FAVORITE = "is_favorite"
        private const val COLUMN_ALIAS = "alias"
        private const val COLUMN_REQUEST_TIME = "request_time"

        private const val TYPE_ROUTE = 1
        private const val TYPE_STATION = 2

        private fun comparisonOperator(isEqual: Boolean): String {
            return if (isEqual) "=" else "!="
        }

    }
}
