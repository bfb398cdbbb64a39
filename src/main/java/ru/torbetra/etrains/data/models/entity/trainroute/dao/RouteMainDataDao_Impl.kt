/*
 * Implements RouteMainDataDao on a RoomDatabase by preparing SQLite statements itself, binding
 * parameters by position and mapping each result row into a RouteMainData. Four converter fields
 * turn the train info, the timetable, the station list and the date patch list into JSON text
 * columns and back. The insert and update adapters built in init share these converters with every
 * read. Writes and blocking reads go through performBlocking on the calling thread, while Maybe
 * reads wait for subscription through createMaybe; every prepared statement is closed in a finally
 * block, even when binding or conversion throws.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Maybe
import kotlin.reflect.KClass
import ru.torbetra.etrains.data.models.entity.trainroute.DatePatch
import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteStation
import ru.torbetra.etrains.data.models.entity.trainroute.TrainInfo
import ru.torbetra.etrains.data.models.entity.trainroute.TrainTimetable
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.ListDatePatchConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.ListMainRouteStationConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.TrainInfoConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.TrainTimetableConverter

@Suppress(
    names = arrayOf(
        "UNCHECKED_CAST",
        "LocalVariableName",
        "REDUNDANT_PROJECTION",
    )
)
/**
 * Takes the database whose connections every method borrows; init assigns the parameter to the
 * field of the same name.
 */
public class RouteMainDataDao_Impl(
    __db: RoomDatabase,
) : RouteMainDataDao {
    /**
     * Source of connections for every query, delete, insert and update in this class.
     */
    private val __db: RoomDatabase

    /**
     * The converters are created once here and reused for every bound entity and every mapped row;
     * getRequiredConverters lists none.
     */
    private val __trainInfoConverter: TrainInfoConverter = TrainInfoConverter()

    private val __trainTimetableConverter: TrainTimetableConverter = TrainTimetableConverter()

    private val __listMainRouteStationConverter: ListMainRouteStationConverter =
        ListMainRouteStationConverter()

    private val __listDatePatchConverter: ListDatePatchConverter = ListDatePatchConverter()

    /**
     * Supplies the SQL and the parameter binding that insertRouteMainData executes.
     */
    private val __insertAdapterOfRouteMainData: EntityInsertAdapter<RouteMainData>

    /**
     * Supplies the SQL and the parameter binding that updateRouteMainData executes.
     */
    private val __updateAdapterOfRouteMainData: EntityDeleteOrUpdateAdapter<RouteMainData>
    init {
        this.__db = __db
        this.__insertAdapterOfRouteMainData = object : EntityInsertAdapter<RouteMainData>() {
            // nullif(?, 0) sends an id of 0 as SQL NULL, so an entity with id 0 is written without
            // an explicit key, while id 7 is written as 7. With OR REPLACE, a new row that
            // collides with an existing row on a unique or primary key deletes that row first
            // instead of failing.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `route_main_data` (`id`,`main_trip_hash`,`train_hash`,`last_updated_date`,`train_info_json`,`train_timetable_json`,`route_stations_json`,`date_patch_json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

            // Positions 1 to 8 follow the column list in createQuery, and changing one side
            // without the other writes values into the wrong columns.
            public override fun bind(statement: SQLiteStatement, entity: RouteMainData) {
                statement.bindLong(index = 1, value = entity.id)
                statement.bindText(index = 2, value = entity.mainTripHash)
                statement.bindText(index = 3, value = entity.trainHash)
                statement.bindLong(index = 4, value = entity.lastUpdatedDate)
                // Train info and timetable are nullable, so a null object is bound as SQL NULL and
                // never reaches the converter; the read paths turn NULL back into null.
                val _tmpTrainInfoJson: String? =
                    entity.trainInfo?.let { it -> __trainInfoConverter.fromTrainInfo(it) }
                if (_tmpTrainInfoJson == null) {
                    statement.bindNull(index = 5)
                } else {
                    statement.bindText(index = 5, value = _tmpTrainInfoJson)
                }
                val _tmpTrainTimetableJson: String? =
                    entity.trainTimetable?.let { it -> __trainTimetableConverter.fromTrainTimetable(it) }
                if (_tmpTrainTimetableJson == null) {
                    statement.bindNull(index = 6)
                } else {
                    statement.bindText(index = 6, value = _tmpTrainTimetableJson)
                }
                // The station and date patch lists are non-null and are always converted to text,
                // so these two columns never receive NULL from this adapter.
                statement.bindText(
                    index = 7,
                    value = __listMainRouteStationConverter.fromListRouteStation(entity.routeStations)
                )
                statement.bindText(
                    index = 8,
                    value = __listDatePatchConverter.fromListDatePatch(entity.routeDatePatches)
                )
            }
        }
        this.__updateAdapterOfRouteMainData = object : EntityDeleteOrUpdateAdapter<RouteMainData>() {
            // The WHERE clause matches by id, so an entity whose id has no row changes nothing. OR
            // REPLACE resolves a clash on a unique key with another row by deleting that other
            // row.
            public override fun createQuery(): String =
                "UPDATE OR REPLACE `route_main_data` SET `id` = ?,`main_trip_hash` = ?,`train_hash` = ?,`last_updated_date` = ?,`train_info_json` = ?,`train_timetable_json` = ?,`route_stations_json` = ?,`date_patch_json` = ? WHERE `id` = ?"

            // Binds the same eight values as the insert adapter, then the id once more for the
            // WHERE clause.
            public override fun bind(statement: SQLiteStatement, entity: RouteMainData) {
                statement.bindLong(index = 1, value = entity.id)
                statement.bindText(index = 2, value = entity.mainTripHash)
                statement.bindText(index = 3, value = entity.trainHash)
                statement.bindLong(index = 4, value = entity.lastUpdatedDate)
                val _tmpTrainInfoJson: String? =
                    entity.trainInfo?.let { it -> __trainInfoConverter.fromTrainInfo(it) }
                if (_tmpTrainInfoJson == null) {
                    statement.bindNull(index = 5)
                } else {
                    statement.bindText(index = 5, value = _tmpTrainInfoJson)
                }
                val _tmpTrainTimetableJson: String? =
                    entity.trainTimetable?.let { it -> __trainTimetableConverter.fromTrainTimetable(it) }
                if (_tmpTrainTimetableJson == null) {
                    statement.bindNull(index = 6)
                } else {
                    statement.bindText(index = 6, value = _tmpTrainTimetableJson)
                }
                statement.bindText(
                    index = 7,
                    value = __listMainRouteStationConverter.fromListRouteStation(entity.routeStations)
                )
                statement.bindText(
                    index = 8,
                    value = __listDatePatchConverter.fromListDatePatch(entity.routeDatePatches)
                )
                // Position 9 fills WHERE id = ?, so the row is found by the same id that position
                // 1 writes back; an entity with id 7 rewrites row 7 and its key stays 7.
                statement.bindLong(index = 9, value = entity.id)
            }
        }
    }

    /**
     * Deletes the rows that match both hashes and returns how many went, 0 when none matched.
     */
    public override fun deleteDataByHash(mainTripHash: String, trainHash: String): Int {
        val _sql: String = "DELETE FROM route_main_data WHERE main_trip_hash = ? AND train_hash = ?"
        // Blocks the calling thread while the delete runs inside a writable transaction (read-only
        // false, transaction true).
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(index = _argIndex, value = mainTripHash)
                _argIndex = 2
                _stmt.bindText(index = _argIndex, value = trainHash)
                // A DELETE returns no rows, so a single step executes it completely.
                _stmt.step()
                // Asks the connection how many rows the delete just changed; that count is the
                // block's value and so the method's result.
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes every row whose main trip hash is in the list, whatever its train hash, and returns
     * the number removed.
     */
    public override fun deleteDataByHash(mainTripHashList: List<String>): Int {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM route_main_data WHERE main_trip_hash IN (")
        val _inputSize: Int = mainTripHashList.size
        // Appends one comma-separated ? for each list element, so three hashes give IN (?,?,?); an
        // empty list appends no placeholder and the loop below binds nothing.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the elements in list order from position 1, one to each placeholder; a
                // duplicated hash simply binds the same value twice.
                for (_item: String in mainTripHashList) {
                    _stmt.bindText(index = _argIndex, value = _item)
                    _argIndex++
                }
                // One step runs the whole delete, since SQLite evaluates the IN list itself.
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads every row of the table. The result is a list and never null, so the Maybe emits an
     * empty list rather than completing empty when the table has no rows.
     */
    public override fun getAll(): Maybe<List<RouteMainData>> {
        val _sql: String = "SELECT * FROM route_main_data"
        // Nothing runs until subscription, and then the block runs read-only and outside a
        // transaction. An exception thrown inside the block reaches the subscriber as an error.
        return createMaybe(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are resolved by name once, before any step, so the row loop
                // does not depend on the table's column order; a missing column throws here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
                val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
                val _columnIndexOfLastUpdatedDate: Int =
                    getColumnIndexOrThrow(_stmt, "last_updated_date")
                val _columnIndexOfTrainInfoJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_info_json")
                val _columnIndexOfTrainTimetableJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_timetable_json")
                val _columnIndexOfRouteStationsJson: Int =
                    getColumnIndexOrThrow(_stmt, "route_stations_json")
                val _columnIndexOfRouteDatePatchesJson: Int =
                    getColumnIndexOrThrow(_stmt, "date_patch_json")
                val _result: MutableList<RouteMainData> = mutableListOf()
                // Each step moves to the next row and returns false after the last one, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: RouteMainData
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpMainTripHash: String
                    _tmpMainTripHash = _stmt.getText(index = _columnIndexOfMainTripHash)
                    val _tmpTrainHash: String
                    _tmpTrainHash = _stmt.getText(index = _columnIndexOfTrainHash)
                    val _tmpLastUpdatedDate: Long
                    _tmpLastUpdatedDate = _stmt.getLong(index = _columnIndexOfLastUpdatedDate)
                    // A NULL column stays null without a converter call, so only stored JSON text
                    // is parsed; this matches the NULL binding in both adapters.
                    val _tmpTrainInfo: TrainInfo?
                    val _tmpTrainInfoJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainInfoJson)) {
                        _tmpTrainInfoJson = null
                    } else {
                        _tmpTrainInfoJson = _stmt.getText(index = _columnIndexOfTrainInfoJson)
                    }
                    _tmpTrainInfo = if (_tmpTrainInfoJson == null) {
                        null
                    } else {
                        __trainInfoConverter.toTrainInfo(_tmpTrainInfoJson)
                    }
                    val _tmpTrainTimetable: TrainTimetable?
                    val _tmpTrainTimetableJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainTimetableJson)) {
                        _tmpTrainTimetableJson = null
                    } else {
                        _tmpTrainTimetableJson =
                            _stmt.getText(index = _columnIndexOfTrainTimetableJson)
                    }
                    _tmpTrainTimetable = if (_tmpTrainTimetableJson == null) {
                        null
                    } else {
                        __trainTimetableConverter.toTrainTimetable(_tmpTrainTimetableJson)
                    }
                    // The station and date patch columns are read as text with no null check and
                    // are always parsed, which matches the adapters never binding NULL there.
                    val _tmpRouteStations: List<RouteStation>
                    val _tmp: String
                    _tmp = _stmt.getText(index = _columnIndexOfRouteStationsJson)
                    _tmpRouteStations = __listMainRouteStationConverter.toPlatformInfo(_tmp)
                    val _tmpRouteDatePatches: List<DatePatch>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(index = _columnIndexOfRouteDatePatchesJson)
                    _tmpRouteDatePatches = __listDatePatchConverter.toListDatePatch(_tmp_1)
                    // The arguments are positional, so their order must match the RouteMainData
                    // constructor: id, both hashes, timestamp, train info, timetable, stations,
                    // date patches.
                    _item = RouteMainData(_tmpId, _tmpMainTripHash, _tmpTrainHash,
                        _tmpLastUpdatedDate, _tmpTrainInfo, _tmpTrainTimetable, _tmpRouteStations,
                        _tmpRouteDatePatches)
                    _result.add(_item)
                }
                // The filled list is the block's value; the finally clause closes the statement
                // before the list is handed back.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps rows the same way as getAll but runs at once and returns the list directly, empty when
     * the table has no rows.
     */
    public override fun getAllSync(): List<RouteMainData> {
        val _sql: String = "SELECT * FROM route_main_data"
        // Runs read-only and outside a transaction, and the caller's thread waits until the whole
        // table has been read and converted.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
                val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
                val _columnIndexOfLastUpdatedDate: Int =
                    getColumnIndexOrThrow(_stmt, "last_updated_date")
                val _columnIndexOfTrainInfoJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_info_json")
                val _columnIndexOfTrainTimetableJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_timetable_json")
                val _columnIndexOfRouteStationsJson: Int =
                    getColumnIndexOrThrow(_stmt, "route_stations_json")
                val _columnIndexOfRouteDatePatchesJson: Int =
                    getColumnIndexOrThrow(_stmt, "date_patch_json")
                val _result: MutableList<RouteMainData> = mutableListOf()
                while (_stmt.step()) {
                    val _item: RouteMainData
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpMainTripHash: String
                    _tmpMainTripHash = _stmt.getText(index = _columnIndexOfMainTripHash)
                    val _tmpTrainHash: String
                    _tmpTrainHash = _stmt.getText(index = _columnIndexOfTrainHash)
                    val _tmpLastUpdatedDate: Long
                    _tmpLastUpdatedDate = _stmt.getLong(index = _columnIndexOfLastUpdatedDate)
                    val _tmpTrainInfo: TrainInfo?
                    val _tmpTrainInfoJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainInfoJson)) {
                        _tmpTrainInfoJson = null
                    } else {
                        _tmpTrainInfoJson = _stmt.getText(index = _columnIndexOfTrainInfoJson)
                    }
                    _tmpTrainInfo = if (_tmpTrainInfoJson == null) {
                        null
                    } else {
                        __trainInfoConverter.toTrainInfo(_tmpTrainInfoJson)
                    }
                    val _tmpTrainTimetable: TrainTimetable?
                    val _tmpTrainTimetableJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainTimetableJson)) {
                        _tmpTrainTimetableJson = null
                    } else {
                        _tmpTrainTimetableJson =
                            _stmt.getText(index = _columnIndexOfTrainTimetableJson)
                    }
                    _tmpTrainTimetable = if (_tmpTrainTimetableJson == null) {
                        null
                    } else {
                        __trainTimetableConverter.toTrainTimetable(_tmpTrainTimetableJson)
                    }
                    val _tmpRouteStations: List<RouteStation>
                    val _tmp: String
                    _tmp = _stmt.getText(index = _columnIndexOfRouteStationsJson)
                    _tmpRouteStations = __listMainRouteStationConverter.toPlatformInfo(_tmp)
                    val _tmpRouteDatePatches: List<DatePatch>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(index = _columnIndexOfRouteDatePatchesJson)
                    _tmpRouteDatePatches = __listDatePatchConverter.toListDatePatch(_tmp_1)
                    _item = RouteMainData(_tmpId, _tmpMainTripHash, _tmpTrainHash,
                        _tmpLastUpdatedDate, _tmpTrainInfo, _tmpTrainTimetable, _tmpRouteStations,
                        _tmpRouteDatePatches)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one row by the hash pair. The query has no ORDER BY, so when several rows share the
     * pair, SQLite decides which one comes back.
     */
    public override fun getDataByHash(mainTripHash: String, trainHash: String): Maybe<RouteMainData>
            {
        val _sql: String = "SELECT * FROM route_main_data WHERE main_trip_hash = ? AND train_hash = ? LIMIT 1"
        // Every subscription prepares, binds and runs the query again.
        return createMaybe(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(index = _argIndex, value = mainTripHash)
                _argIndex = 2
                _stmt.bindText(index = _argIndex, value = trainHash)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
                val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
                val _columnIndexOfLastUpdatedDate: Int =
                    getColumnIndexOrThrow(_stmt, "last_updated_date")
                val _columnIndexOfTrainInfoJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_info_json")
                val _columnIndexOfTrainTimetableJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_timetable_json")
                val _columnIndexOfRouteStationsJson: Int =
                    getColumnIndexOrThrow(_stmt, "route_stations_json")
                val _columnIndexOfRouteDatePatchesJson: Int =
                    getColumnIndexOrThrow(_stmt, "date_patch_json")
                val _result: RouteMainData?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpMainTripHash: String
                    _tmpMainTripHash = _stmt.getText(index = _columnIndexOfMainTripHash)
                    val _tmpTrainHash: String
                    _tmpTrainHash = _stmt.getText(index = _columnIndexOfTrainHash)
                    val _tmpLastUpdatedDate: Long
                    _tmpLastUpdatedDate = _stmt.getLong(index = _columnIndexOfLastUpdatedDate)
                    val _tmpTrainInfo: TrainInfo?
                    val _tmpTrainInfoJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainInfoJson)) {
                        _tmpTrainInfoJson = null
                    } else {
                        _tmpTrainInfoJson = _stmt.getText(index = _columnIndexOfTrainInfoJson)
                    }
                    _tmpTrainInfo = if (_tmpTrainInfoJson == null) {
                        null
                    } else {
                        __trainInfoConverter.toTrainInfo(_tmpTrainInfoJson)
                    }
                    val _tmpTrainTimetable: TrainTimetable?
                    val _tmpTrainTimetableJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainTimetableJson)) {
                        _tmpTrainTimetableJson = null
                    } else {
                        _tmpTrainTimetableJson =
                            _stmt.getText(index = _columnIndexOfTrainTimetableJson)
                    }
                    _tmpTrainTimetable = if (_tmpTrainTimetableJson == null) {
                        null
                    } else {
                        __trainTimetableConverter.toTrainTimetable(_tmpTrainTimetableJson)
                    }
                    val _tmpRouteStations: List<RouteStation>
                    val _tmp: String
                    _tmp = _stmt.getText(index = _columnIndexOfRouteStationsJson)
                    _tmpRouteStations = __listMainRouteStationConverter.toPlatformInfo(_tmp)
                    val _tmpRouteDatePatches: List<DatePatch>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(index = _columnIndexOfRouteDatePatchesJson)
                    _tmpRouteDatePatches = __listDatePatchConverter.toListDatePatch(_tmp_1)
                    _result = RouteMainData(_tmpId, _tmpMainTripHash, _tmpTrainHash,
                        _tmpLastUpdatedDate, _tmpTrainInfo, _tmpTrainTimetable, _tmpRouteStations,
                        _tmpRouteDatePatches)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Works like getDataByHash but also requires last_updated_date to be strictly greater than the
     * argument; a stored 1000 matches 999 but not 1000, which yields an empty Maybe.
     */
    public override fun getDataByHashAndTime(
        mainTripHash: String,
        trainHash: String,
        lastUpdatedDate: Long,
    ): Maybe<RouteMainData> {
        val _sql: String = "SELECT * FROM route_main_data WHERE main_trip_hash = ? AND train_hash = ? AND last_updated_date > ? LIMIT 1"
        // Runs only on subscription, read-only and outside a transaction, and the three arguments
        // are bound again on each run.
        return createMaybe(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(index = _argIndex, value = mainTripHash)
                _argIndex = 2
                _stmt.bindText(index = _argIndex, value = trainHash)
                _argIndex = 3
                // The threshold is bound as an integer at position 3, the third ? in the WHERE
                // clause.
                _stmt.bindLong(index = _argIndex, value = lastUpdatedDate)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
                val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
                val _columnIndexOfLastUpdatedDate: Int =
                    getColumnIndexOrThrow(_stmt, "last_updated_date")
                val _columnIndexOfTrainInfoJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_info_json")
                val _columnIndexOfTrainTimetableJson: Int =
                    getColumnIndexOrThrow(_stmt, "train_timetable_json")
                val _columnIndexOfRouteStationsJson: Int =
                    getColumnIndexOrThrow(_stmt, "route_stations_json")
                val _columnIndexOfRouteDatePatchesJson: Int =
                    getColumnIndexOrThrow(_stmt, "date_patch_json")
                val _result: RouteMainData?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpMainTripHash: String
                    _tmpMainTripHash = _stmt.getText(index = _columnIndexOfMainTripHash)
                    val _tmpTrainHash: String
                    _tmpTrainHash = _stmt.getText(index = _columnIndexOfTrainHash)
                    val _tmpLastUpdatedDate: Long
                    _tmpLastUpdatedDate = _stmt.getLong(index = _columnIndexOfLastUpdatedDate)
                    val _tmpTrainInfo: TrainInfo?
                    val _tmpTrainInfoJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainInfoJson)) {
                        _tmpTrainInfoJson = null
                    } else {
                        _tmpTrainInfoJson = _stmt.getText(index = _columnIndexOfTrainInfoJson)
                    }
                    _tmpTrainInfo = if (_tmpTrainInfoJson == null) {
                        null
                    } else {
                        __trainInfoConverter.toTrainInfo(_tmpTrainInfoJson)
                    }
                    val _tmpTrainTimetable: TrainTimetable?
                    val _tmpTrainTimetableJson: String?
                    if (_stmt.isNull(index = _columnIndexOfTrainTimetableJson)) {
                        _tmpTrainTimetableJson = null
                    } else {
                        _tmpTrainTimetableJson =
                            _stmt.getText(index = _columnIndexOfTrainTimetableJson)
                    }
                    _tmpTrainTimetable = if (_tmpTrainTimetableJson == null) {
                        null
                    } else {
                        __trainTimetableConverter.toTrainTimetable(_tmpTrainTimetableJson)
                    }
                    val _tmpRouteStations: List<RouteStation>
                    val _tmp: String
                    _tmp = _stmt.getText(index = _columnIndexOfRouteStationsJson)
                    _tmpRouteStations = __listMainRouteStationConverter.toPlatformInfo(_tmp)
                    val _tmpRouteDatePatches: List<DatePatch>
                    val _tmp_1: String
                    _tmp_1 = _stmt.getText(index = _columnIndexOfRouteDatePatchesJson)
                    _tmpRouteDatePatches = __listDatePatchConverter.toListDatePatch(_tmp_1)
                    _result = RouteMainData(_tmpId, _tmpMainTripHash, _tmpTrainHash,
                        _tmpLastUpdatedDate, _tmpTrainInfo, _tmpTrainTimetable, _tmpRouteStations,
                        _tmpRouteDatePatches)
                } else {
                    // Gives null, and so an empty Maybe, when no row has the pair or when none is
                    // newer than the threshold.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the row id that the insert adapter reports for the written row; a conflicting row is
     * replaced rather than making the call fail.
     */
    public override fun insertRouteMainData(routeMainData: RouteMainData): Long {
        // The insert runs inside a writable transaction and blocks the calling thread.
        return performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfRouteMainData.insertAndReturnId(_connection, routeMainData)
        }
    }

    /**
     * Writes every column of the row with the entity's id inside a writable transaction; the row
     * count from handle is not returned.
     */
    public override fun updateRouteMainData(routeMainData: RouteMainData): Unit {
        performBlocking(__db, false, true) { _connection ->
            __updateAdapterOfRouteMainData.handle(_connection, routeMainData)
        }
    }

    public companion object {
        /**
         * Reports no converter classes; the four converters this class uses are created in its own
         * fields.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
