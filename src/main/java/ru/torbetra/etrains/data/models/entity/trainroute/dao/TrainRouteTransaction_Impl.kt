/*
 * Stores and loads cached train route records in two SQLite tables, route_main_data and
 * route_variant_data, through a RoomDatabase. Writes go through two insert adapters that bind an
 * entity's plain fields directly and turn its nested train info, timetable, station lists and date
 * patches into text with the converter fields, storing NULL where a nullable object is absent. The
 * four lookup methods each run one SELECT, bind the hashes and, where present, the date, and
 * rebuild at most one entity from the first row by reversing the same converters. The
 * TrainRouteData methods and saveTrainRouteDataToDb run the inherited implementations inside one
 * blocking transaction, so whatever database calls those bodies make share it.
 */
package ru.torbetra.etrains.data.models.entity.trainroute.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.torbetra.etrains.data.models.entity.trainroute.DatePatch
import ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteStation
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantStation
import ru.torbetra.etrains.data.models.entity.trainroute.TrainInfo
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import ru.torbetra.etrains.data.models.entity.trainroute.TrainTimetable
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.ListDatePatchConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.ListMainRouteStationConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.ListVariantRouteStationConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.TrainInfoConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.TrainTimetableConverter

@Suppress("ktlint", "RedundantVisibilityModifier")
public class TrainRouteTransaction_Impl(__db: RoomDatabase) : TrainRouteTransaction() {
  /**
   * Database handle; every method reaches a connection only by passing it to performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Each converter is a single instance created in init and shared by both insert adapters and all
   * read methods; TrainInfoConverter serves both tables.
   */
  private val __trainInfoConverter: TrainInfoConverter

  private val __trainTimetableConverter: TrainTimetableConverter

  private val __listMainRouteStationConverter: ListMainRouteStationConverter

  private val __listDatePatchConverter: ListDatePatchConverter

  private val __listVariantRouteStationConverter: ListVariantRouteStationConverter

  /**
   * Built once and reused for every insert; each call binds the given entity into the adapter's
   * statement.
   */
  private val __insertAdapterOfRouteMainData: EntityInsertAdapter<RouteMainData>

  private val __insertAdapterOfRouteVariantData: EntityInsertAdapter<RouteVariantData>
  /**
   * Every converter is a new instance owned by this object, none is taken from the database, which
   * is why getRequiredConverters below can return an empty list.
   */
  init {
    this.__db = __db
    this.__trainInfoConverter = TrainInfoConverter()
    this.__trainTimetableConverter = TrainTimetableConverter()
    this.__listMainRouteStationConverter = ListMainRouteStationConverter()
    this.__listDatePatchConverter = ListDatePatchConverter()
    this.__listVariantRouteStationConverter = ListVariantRouteStationConverter()
    this.__insertAdapterOfRouteMainData = object : EntityInsertAdapter<RouteMainData>() {
      // nullif(?, 0) turns an id of 0 into NULL before it reaches the table: entity.id = 0 binds
      // NULL, while entity.id = 5 binds 5. OR REPLACE means a row clashing on a unique or primary
      // key is deleted and the new one written in its place.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `route_main_data` (`id`,`main_trip_hash`,`train_hash`,`last_updated_date`,`train_info_json`,`train_timetable_json`,`route_stations_json`,`date_patch_json`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RouteMainData) {
        // Bind indexes must follow the column list in createQuery: 1 is id, 2 main_trip_hash, 3
        // train_hash, 4 last_updated_date, up to 8 for date_patch_json.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.mainTripHash)
        statement.bindText(3, entity.trainHash)
        statement.bindLong(4, entity.lastUpdatedDate)
        // A null trainInfo skips the converter and binds SQL NULL to train_info_json; the
        // timetable below takes the same path for index 6.
        val _tmpTrainInfo: TrainInfo? = entity.trainInfo
        val _tmp: String?
        if (_tmpTrainInfo == null) {
          _tmp = null
        } else {
          _tmp = __trainInfoConverter.fromTrainInfo(_tmpTrainInfo)
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmpTrainTimetable: TrainTimetable? = entity.trainTimetable
        val _tmp_1: String?
        if (_tmpTrainTimetable == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = __trainTimetableConverter.fromTrainTimetable(_tmpTrainTimetable)
        }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        // Station list and date patches are non-nullable, so they are always converted and bound
        // as text, even when a list is empty.
        val _tmp_2: String = __listMainRouteStationConverter.fromListRouteStation(entity.routeStations)
        statement.bindText(7, _tmp_2)
        val _tmp_3: String = __listDatePatchConverter.fromListDatePatch(entity.routeDatePatches)
        statement.bindText(8, _tmp_3)
      }
    }
    this.__insertAdapterOfRouteVariantData = object : EntityInsertAdapter<RouteVariantData>() {
      // Same scheme as the main table but with six columns: no timetable and no date patch column.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `route_variant_data` (`id`,`main_trip_hash`,`train_hash`,`last_updated_date`,`train_info_json`,`route_stations_json`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RouteVariantData) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.mainTripHash)
        statement.bindText(3, entity.trainHash)
        statement.bindLong(4, entity.lastUpdatedDate)
        val _tmpTrainInfo: TrainInfo? = entity.trainInfo
        val _tmp: String?
        if (_tmpTrainInfo == null) {
          _tmp = null
        } else {
          _tmp = __trainInfoConverter.fromTrainInfo(_tmpTrainInfo)
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        // Variant stations use their own list converter and are always bound as text at index 6.
        val _tmp_1: String = __listVariantRouteStationConverter.fromListRouteStation(entity.routeStations)
        statement.bindText(6, _tmp_1)
      }
    }
  }

  /**
   * Returns the first route_main_data row matching both hashes whose last_updated_date is strictly
   * greater than the given value, or null. For example, a row stored with 1000 is returned for 999
   * but not for 1000.
   */
  public override fun getMainDataByHashAndTimeSync(
    mainTripHash: String,
    trainHash: String,
    lastUpdatedDate: Long,
  ): RouteMainData? {
    val _sql: String = "SELECT * FROM route_main_data WHERE main_trip_hash = ? AND train_hash = ? AND last_updated_date > ? LIMIT 1"
    // Arguments true, false run the block on a read-only connection without an explicit
    // transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, mainTripHash)
        _stmt.bindText(2, trainHash)
        _stmt.bindLong(3, lastUpdatedDate)
        // Columns are located by name because SELECT * fixes no order in code; a column missing
        // from the table throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
        val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
        val _columnIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "last_updated_date")
        val _columnIndexOfTrainInfo: Int = getColumnIndexOrThrow(_stmt, "train_info_json")
        val _columnIndexOfTrainTimetable: Int = getColumnIndexOrThrow(_stmt, "train_timetable_json")
        val _columnIndexOfRouteStations: Int = getColumnIndexOrThrow(_stmt, "route_stations_json")
        val _columnIndexOfRouteDatePatches: Int = getColumnIndexOrThrow(_stmt, "date_patch_json")
        val _result: RouteMainData?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMainTripHash: String
          _tmpMainTripHash = _stmt.getText(_columnIndexOfMainTripHash)
          val _tmpTrainHash: String
          _tmpTrainHash = _stmt.getText(_columnIndexOfTrainHash)
          val _tmpLastUpdatedDate: Long
          _tmpLastUpdatedDate = _stmt.getLong(_columnIndexOfLastUpdatedDate)
          val _tmpTrainInfo: TrainInfo?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTrainInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTrainInfo)
          }
          // A NULL column becomes a null TrainInfo without calling the converter, mirroring how
          // bind stores a null object.
          _tmpTrainInfo = if (_tmp == null) null else __trainInfoConverter.toTrainInfo(_tmp)
          val _tmpTrainTimetable: TrainTimetable?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTrainTimetable)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTrainTimetable)
          }
          _tmpTrainTimetable = if (_tmp_1 == null) null else __trainTimetableConverter.toTrainTimetable(_tmp_1)
          // Stations and date patches are read as text with no NULL check and handed to their
          // converters, matching the non-nullable entity fields.
          val _tmpRouteStations: List<RouteStation>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listMainRouteStationConverter.toPlatformInfo(_tmp_2)
          val _tmpRouteDatePatches: List<DatePatch>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfRouteDatePatches)
          _tmpRouteDatePatches = __listDatePatchConverter.toListDatePatch(_tmp_3)
          // Constructor arguments come in the same order as the columns bound in the insert
          // adapter.
          _result = RouteMainData(_tmpId,_tmpMainTripHash,_tmpTrainHash,_tmpLastUpdatedDate,_tmpTrainInfo,_tmpTrainTimetable,_tmpRouteStations,_tmpRouteDatePatches)
        } else {
          _result = null
        }
        // Labelled return leaves only the lambda, so performBlocking passes the value back to the
        // caller.
        return@performBlocking _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or
        // converter throws.
        _stmt.close()
      }
    }
  }

  public override fun getMainDataByHashSync(mainTripHash: String, trainHash: String): RouteMainData? {
    // Same as the dated lookup minus the date filter, so any row for the two hashes qualifies
    // regardless of last_updated_date.
    val _sql: String = "SELECT * FROM route_main_data WHERE main_trip_hash = ? AND train_hash = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, mainTripHash)
        _stmt.bindText(2, trainHash)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
        val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
        val _columnIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "last_updated_date")
        val _columnIndexOfTrainInfo: Int = getColumnIndexOrThrow(_stmt, "train_info_json")
        val _columnIndexOfTrainTimetable: Int = getColumnIndexOrThrow(_stmt, "train_timetable_json")
        val _columnIndexOfRouteStations: Int = getColumnIndexOrThrow(_stmt, "route_stations_json")
        val _columnIndexOfRouteDatePatches: Int = getColumnIndexOrThrow(_stmt, "date_patch_json")
        val _result: RouteMainData?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMainTripHash: String
          _tmpMainTripHash = _stmt.getText(_columnIndexOfMainTripHash)
          val _tmpTrainHash: String
          _tmpTrainHash = _stmt.getText(_columnIndexOfTrainHash)
          val _tmpLastUpdatedDate: Long
          _tmpLastUpdatedDate = _stmt.getLong(_columnIndexOfLastUpdatedDate)
          val _tmpTrainInfo: TrainInfo?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTrainInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTrainInfo)
          }
          _tmpTrainInfo = if (_tmp == null) null else __trainInfoConverter.toTrainInfo(_tmp)
          val _tmpTrainTimetable: TrainTimetable?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfTrainTimetable)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTrainTimetable)
          }
          _tmpTrainTimetable = if (_tmp_1 == null) null else __trainTimetableConverter.toTrainTimetable(_tmp_1)
          val _tmpRouteStations: List<RouteStation>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listMainRouteStationConverter.toPlatformInfo(_tmp_2)
          val _tmpRouteDatePatches: List<DatePatch>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfRouteDatePatches)
          _tmpRouteDatePatches = __listDatePatchConverter.toListDatePatch(_tmp_3)
          _result = RouteMainData(_tmpId,_tmpMainTripHash,_tmpTrainHash,_tmpLastUpdatedDate,_tmpTrainInfo,_tmpTrainTimetable,_tmpRouteStations,_tmpRouteDatePatches)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the inherited implementation through performBlocking with read-only false and transaction
   * true, so every database call it makes happens in one transaction; the lambda ignores the
   * connection it is handed.
   */
  public override fun getTrainRouteDataByHash(mainTripHash: String, trainHash: String): TrainRouteData = performBlocking(__db, false, true) { _ -> super@TrainRouteTransaction_Impl.getTrainRouteDataByHash(mainTripHash, trainHash) }

  /**
   * Same wrapping for the dated form; lastUpdatedDate goes to the inherited body unchanged.
   */
  public override fun getTrainRouteDataByHashAndTime(
    mainTripHash: String,
    trainHash: String,
    lastUpdatedDate: Long,
  ): TrainRouteData = performBlocking(__db, false, true) { _ -> super@TrainRouteTransaction_Impl.getTrainRouteDataByHashAndTime(mainTripHash, trainHash, lastUpdatedDate) }

  /**
   * Variant counterpart of the dated main lookup: the same strict greater-than test on
   * last_updated_date, run against route_variant_data.
   */
  public override fun getVariantDataByHashAndTimeSync(
    mainTripHash: String,
    trainHash: String,
    lastUpdatedDate: Long,
  ): RouteVariantData? {
    // With lastUpdatedDate = 0, any row whose stored date is positive passes the filter.
    val _sql: String = "SELECT * FROM route_variant_data WHERE main_trip_hash = ? AND train_hash = ? AND last_updated_date > ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, mainTripHash)
        _stmt.bindText(2, trainHash)
        _stmt.bindLong(3, lastUpdatedDate)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
        val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
        val _columnIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "last_updated_date")
        val _columnIndexOfTrainInfo: Int = getColumnIndexOrThrow(_stmt, "train_info_json")
        val _columnIndexOfRouteStations: Int = getColumnIndexOrThrow(_stmt, "route_stations_json")
        val _result: RouteVariantData?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMainTripHash: String
          _tmpMainTripHash = _stmt.getText(_columnIndexOfMainTripHash)
          val _tmpTrainHash: String
          _tmpTrainHash = _stmt.getText(_columnIndexOfTrainHash)
          val _tmpLastUpdatedDate: Long
          _tmpLastUpdatedDate = _stmt.getLong(_columnIndexOfLastUpdatedDate)
          val _tmpTrainInfo: TrainInfo?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTrainInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTrainInfo)
          }
          _tmpTrainInfo = if (_tmp == null) null else __trainInfoConverter.toTrainInfo(_tmp)
          // The variant table has no timetable or date patch columns, so only the station list is
          // converted besides the train info.
          val _tmpRouteStations: List<RouteVariantStation>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listVariantRouteStationConverter.toPlatformInfo(_tmp_1)
          _result = RouteVariantData(_tmpId,_tmpMainTripHash,_tmpTrainHash,_tmpLastUpdatedDate,_tmpTrainInfo,_tmpRouteStations)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Undated variant lookup; returns null when no row carries both hashes.
   */
  public override fun getVariantDataByHashSync(mainTripHash: String, trainHash: String): RouteVariantData? {
    val _sql: String = "SELECT * FROM route_variant_data WHERE main_trip_hash = ? AND train_hash = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, mainTripHash)
        _stmt.bindText(2, trainHash)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
        val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
        val _columnIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "last_updated_date")
        val _columnIndexOfTrainInfo: Int = getColumnIndexOrThrow(_stmt, "train_info_json")
        val _columnIndexOfRouteStations: Int = getColumnIndexOrThrow(_stmt, "route_stations_json")
        val _result: RouteVariantData?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMainTripHash: String
          _tmpMainTripHash = _stmt.getText(_columnIndexOfMainTripHash)
          val _tmpTrainHash: String
          _tmpTrainHash = _stmt.getText(_columnIndexOfTrainHash)
          val _tmpLastUpdatedDate: Long
          _tmpLastUpdatedDate = _stmt.getLong(_columnIndexOfLastUpdatedDate)
          val _tmpTrainInfo: TrainInfo?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTrainInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTrainInfo)
          }
          _tmpTrainInfo = if (_tmp == null) null else __trainInfoConverter.toTrainInfo(_tmp)
          val _tmpRouteStations: List<RouteVariantStation>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listVariantRouteStationConverter.toPlatformInfo(_tmp_1)
          _result = RouteVariantData(_tmpId,_tmpMainTripHash,_tmpTrainHash,_tmpLastUpdatedDate,_tmpTrainInfo,_tmpRouteStations)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each insert runs in its own write transaction; the adapter's INSERT OR REPLACE overwrites a
   * row clashing on a key instead of failing.
   */
  public override fun insertRouteMainData(routeMainData: RouteMainData): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRouteMainData.insert(_connection, routeMainData)
  }

  /**
   * Writes one RouteVariantData row through the variant adapter, with the same transaction and
   * replace behaviour as the main insert.
   */
  public override fun insertRouteVariantData(routeMainData: RouteVariantData): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRouteVariantData.insert(_connection, routeMainData)
  }

  /**
   * Runs the inherited save logic inside one transaction, so if it throws, the writes it made in
   * that block are rolled back together rather than left half applied.
   */
  public override fun saveTrainRouteDataToDb(trainRouteData: TrainRouteData): Unit = performBlocking(__db, false, true) { _ -> super@TrainRouteTransaction_Impl.saveTrainRouteDataToDb(trainRouteData) }

  public companion object {
    /**
     * Returns no classes because every converter used here is constructed by this class itself
     * rather than supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
