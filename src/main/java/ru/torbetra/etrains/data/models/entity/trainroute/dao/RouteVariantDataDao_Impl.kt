/*
 * Stores and loads RouteVariantData rows in the route_variant_data table of a RoomDatabase,
 * implementing RouteVariantDataDao. Writes go through an insert adapter and an update adapter
 * built in init. Each adapter binds an entity's fields to numbered placeholders and turns the
 * train info and station list into text with the two converter instances. Reads walk each result
 * row and rebuild entities with the converters' reverse functions. Blocking methods return their
 * value directly through performBlocking, while getAll, getDataByHash and getDataByHashAndTime
 * wrap the same kind of query in an RxJava Maybe from createMaybe. Every method prepares its own
 * statement and closes it in a finally block.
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
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData
import ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantStation
import ru.torbetra.etrains.data.models.entity.trainroute.TrainInfo
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.ListVariantRouteStationConverter
import ru.torbetra.etrains.data.models.entity.trainroute.typeconverters.TrainInfoConverter

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class RouteVariantDataDao_Impl(
  __db: RoomDatabase,
) : RouteVariantDataDao {
  /**
   * Database that every query and adapter call here runs against; set once in init from the
   * constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Writes a full entity with INSERT OR REPLACE; used only by insertRouteVariantData.
   */
  private val __insertAdapterOfRouteVariantData: EntityInsertAdapter<RouteVariantData>

  /**
   * Turns TrainInfo into the train_info_json text and back; shared by both adapters and all four
   * read methods.
   */
  private val __trainInfoConverter: TrainInfoConverter = TrainInfoConverter()

  /**
   * Turns the station list into route_stations_json text and back through toPlatformInfo; this
   * class never binds that column as NULL.
   */
  private val __listVariantRouteStationConverter: ListVariantRouteStationConverter =
      ListVariantRouteStationConverter()

  /**
   * Rewrites the row whose id matches the entity's id; used only by updateRouteVariantData.
   */
  private val __updateAdapterOfRouteVariantData: EntityDeleteOrUpdateAdapter<RouteVariantData>
  init {
    this.__db = __db
    this.__insertAdapterOfRouteVariantData = object : EntityInsertAdapter<RouteVariantData>() {
      // Placeholders follow the column list in order. nullif binds NULL in place of an id of 0, so
      // an entity with id 0 is written with NULL id, while id 42 is written as 42. OR REPLACE
      // replaces a row that clashes on a unique key instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `route_variant_data` (`id`,`main_trip_hash`,`train_hash`,`last_updated_date`,`train_info_json`,`route_stations_json`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RouteVariantData) {
        // Indexes 1 to 6 must follow the column order in createQuery; shifting one would store
        // values in the wrong columns.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.mainTripHash)
        statement.bindText(3, entity.trainHash)
        statement.bindLong(4, entity.lastUpdatedDate)
        // A null trainInfo skips the converter and column 5 is bound as NULL; otherwise the
        // converted text is stored.
        val _tmpTrainInfo: String? = entity.trainInfo?.let { __trainInfoConverter.fromTrainInfo(it) }
        if (_tmpTrainInfo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTrainInfo)
        }
        // routeStations is always converted and bound as text, so this column gets no NULL path.
        statement.bindText(6,
            __listVariantRouteStationConverter.fromListRouteStation(entity.routeStations))
      }
    }
    this.__updateAdapterOfRouteVariantData = object :
        EntityDeleteOrUpdateAdapter<RouteVariantData>() {
      // The id is both set and used in WHERE, so the row keeps its id; if no row has that id,
      // nothing changes. OR REPLACE resolves a clash on another unique key by replacing the
      // clashing row.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `route_variant_data` SET `id` = ?,`main_trip_hash` = ?,`train_hash` = ?,`last_updated_date` = ?,`train_info_json` = ?,`route_stations_json` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RouteVariantData) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.mainTripHash)
        statement.bindText(3, entity.trainHash)
        statement.bindLong(4, entity.lastUpdatedDate)
        val _tmpTrainInfo: String? = entity.trainInfo?.let { __trainInfoConverter.fromTrainInfo(it) }
        if (_tmpTrainInfo == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTrainInfo)
        }
        statement.bindText(6,
            __listVariantRouteStationConverter.fromListRouteStation(entity.routeStations))
        // Index 7 feeds the WHERE clause and carries the same id as index 1, so the row matched is
        // the one being set.
        statement.bindLong(7, entity.id)
      }
    }
  }

  /**
   * Deletes rows matching both hashes and returns how many were removed, 0 when none matched.
   */
  public override fun deleteDataByHash(mainTripHash: String, trainHash: String): Int {
    val _sql: String = "DELETE FROM route_variant_data WHERE main_trip_hash = ? AND train_hash = ?"
    // The flags false, true ask for a writable connection inside a transaction.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mainTripHash)
        _argIndex = 2
        _stmt.bindText(_argIndex, trainHash)
        // step runs the DELETE once; getTotalChangedRows then reads how many rows that statement
        // changed on this connection.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows whose main_trip_hash equals any given value, whatever their train_hash.
   */
  public override fun deleteDataByHash(mainTripHashList: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM route_variant_data WHERE main_trip_hash IN (")
    val _inputSize: Int = mainTripHashList.size
    // One placeholder per list entry: for ["a", "b", "c"] the SQL ends in IN (?,?,?) and the loop
    // binds indexes 1 to 3. An empty list gives IN (), which SQLite treats as matching nothing, so
    // 0 is returned. A duplicate hash is bound twice but each matching row is still deleted once.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in mainTripHashList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads every row; the Maybe carries the list, which is empty rather than absent when the table
   * has no rows.
   */
  public override fun getAll(): Maybe<List<RouteVariantData>> {
    val _sql: String = "SELECT * FROM route_variant_data"
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, so the column order of
        // SELECT * does not matter; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
        val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
        val _columnIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "last_updated_date")
        val _columnIndexOfTrainInfo: Int = getColumnIndexOrThrow(_stmt, "train_info_json")
        val _columnIndexOfRouteStations: Int = getColumnIndexOrThrow(_stmt, "route_stations_json")
        val _result: MutableList<RouteVariantData> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMainTripHash: String
          _tmpMainTripHash = _stmt.getText(_columnIndexOfMainTripHash)
          val _tmpTrainHash: String
          _tmpTrainHash = _stmt.getText(_columnIndexOfTrainHash)
          val _tmpLastUpdatedDate: Long
          _tmpLastUpdatedDate = _stmt.getLong(_columnIndexOfLastUpdatedDate)
          // train_info_json may be NULL, so it is checked before getText; a NULL leaves trainInfo
          // null without calling the converter.
          val _tmpTrainInfo: TrainInfo?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTrainInfo)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTrainInfo)
          }
          _tmpTrainInfo = _tmp?.let { __trainInfoConverter.toTrainInfo(it) }
          val _tmpRouteStations: List<RouteVariantStation>
          val _tmp_1: String
          // route_stations_json is read as non-null text and handed straight to the converter.
          _tmp_1 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listVariantRouteStationConverter.toPlatformInfo(_tmp_1)
          _result.add(RouteVariantData(_tmpId, _tmpMainTripHash, _tmpTrainHash, _tmpLastUpdatedDate,
              _tmpTrainInfo, _tmpRouteStations))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row mapping as getAll, but it blocks the calling thread and returns the list
   * directly, empty when there are no rows.
   */
  public override fun getAllSync(): List<RouteVariantData> {
    val _sql: String = "SELECT * FROM route_variant_data"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "main_trip_hash")
        val _columnIndexOfTrainHash: Int = getColumnIndexOrThrow(_stmt, "train_hash")
        val _columnIndexOfLastUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "last_updated_date")
        val _columnIndexOfTrainInfo: Int = getColumnIndexOrThrow(_stmt, "train_info_json")
        val _columnIndexOfRouteStations: Int = getColumnIndexOrThrow(_stmt, "route_stations_json")
        val _result: MutableList<RouteVariantData> = mutableListOf()
        while (_stmt.step()) {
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
          _tmpTrainInfo = _tmp?.let { __trainInfoConverter.toTrainInfo(it) }
          val _tmpRouteStations: List<RouteVariantStation>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listVariantRouteStationConverter.toPlatformInfo(_tmp_1)
          _result.add(RouteVariantData(_tmpId, _tmpMainTripHash, _tmpTrainHash, _tmpLastUpdatedDate,
              _tmpTrainInfo, _tmpRouteStations))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one row matching both hashes; the Maybe has no value when none exists.
   */
  public override fun getDataByHash(mainTripHash: String, trainHash: String):
      Maybe<RouteVariantData> {
    // With LIMIT 1 and no ORDER BY, if several rows share both hashes, whichever one SQLite yields
    // first is returned.
    val _sql: String = "SELECT * FROM route_variant_data WHERE main_trip_hash = ? AND train_hash = ? LIMIT 1"
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments are bound before the column lookup and before the first step, which runs the
        // query.
        _stmt.bindText(_argIndex, mainTripHash)
        _argIndex = 2
        _stmt.bindText(_argIndex, trainHash)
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
          _tmpTrainInfo = _tmp?.let { __trainInfoConverter.toTrainInfo(it) }
          val _tmpRouteStations: List<RouteVariantStation>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listVariantRouteStationConverter.toPlatformInfo(_tmp_1)
          _result =
              RouteVariantData(_tmpId, _tmpMainTripHash, _tmpTrainHash, _tmpLastUpdatedDate,
              _tmpTrainInfo, _tmpRouteStations)
        } else {
          // A null result makes the Maybe complete without a value.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like getDataByHash, but only returns a row whose last_updated_date is later than the given
   * value.
   */
  public override fun getDataByHashAndTime(
    mainTripHash: String,
    trainHash: String,
    lastUpdatedDate: Long,
  ): Maybe<RouteVariantData> {
    // The comparison is strict: with lastUpdatedDate 1000, a row stored with 1000 is skipped and
    // one with 1001 is returned.
    val _sql: String = "SELECT * FROM route_variant_data WHERE main_trip_hash = ? AND train_hash = ? AND last_updated_date > ? LIMIT 1"
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mainTripHash)
        _argIndex = 2
        _stmt.bindText(_argIndex, trainHash)
        _argIndex = 3
        _stmt.bindLong(_argIndex, lastUpdatedDate)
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
          _tmpTrainInfo = _tmp?.let { __trainInfoConverter.toTrainInfo(it) }
          val _tmpRouteStations: List<RouteVariantStation>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfRouteStations)
          _tmpRouteStations = __listVariantRouteStationConverter.toPlatformInfo(_tmp_1)
          _result =
              RouteVariantData(_tmpId, _tmpMainTripHash, _tmpTrainHash, _tmpLastUpdatedDate,
              _tmpTrainInfo, _tmpRouteStations)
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
   * Inserts or replaces in a write transaction and returns the row id reported by the insert
   * adapter.
   */
  public override fun insertRouteVariantData(routeMainData: RouteVariantData): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfRouteVariantData.insertAndReturnId(_connection, routeMainData)
  }

  /**
   * Runs the update adapter in a write transaction; the number of changed rows is not returned.
   */
  public override fun updateRouteVariantData(routeMainData: RouteVariantData): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfRouteVariantData.handle(_connection, routeMainData)
  }

  public companion object {
    /**
     * Returns an empty list; both converters used here are created by this class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
