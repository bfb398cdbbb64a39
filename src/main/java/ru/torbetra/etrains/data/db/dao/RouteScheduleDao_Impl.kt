/*
 * Implements RouteScheduleDao over a RoomDatabase. saveFilter sends a Filter through an insert
 * adapter that binds its fields into INSERT OR REPLACE. getFilter binds the three lookup
 * arguments, reads at most one row back into a Filter and wraps it in an RxRoom Maybe.
 * FilterTypeConverter turns the trainTypes list into text on write and back into a list on read.
 */
package ru.torbetra.etrains.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import io.reactivex.Maybe

import kotlin.reflect.KClass

import ru.torbetra.etrains.data.FilterTypeConverter
import ru.torbetra.etrains.data.models.entity.Filter
import ru.torbetra.etrains.data.models.entity.TrainType

public class RouteScheduleDao_Impl(
  __db: RoomDatabase,
) : RouteScheduleDao {
  private val __db: RoomDatabase

  private val __filterTypeConverter: FilterTypeConverter = FilterTypeConverter()

  private val __insertAdapterOfFilter: EntityInsertAdapter<Filter>

  init {
    this.__db = __db
    // nullif(?, 0) binds an id of 0 as NULL, so the value is treated as absent rather than stored
    // as 0. Any other id can replace the row that has it.
    this.__insertAdapterOfFilter = object : EntityInsertAdapter<Filter>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Filters` (`id`,`stationNumberFrom`,`stationNumberTo`,`mainTripHash`,`trainTypes`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Filter) {
        // Binding indexes start at 1 and follow the column order in createQuery.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.stationNumberFrom.toLong())
        statement.bindLong(3, entity.stationNumberTo.toLong())
        statement.bindText(4, entity.mainTripHash)
        // The whole list is stored as one text value, and getFilter reverses it with toTrainTypes.
        val _tmp: String = __filterTypeConverter.fromTrainTypes(entity.trainTypes)
        statement.bindText(5, _tmp)
      }
    }
  }

  public override fun getFilter(
    stationFrom: Int,
    stationTo: Int,
    mainTripHash: String,
  ): Maybe<Filter> {
    val _sql: String = "Select * from Filters WHERE stationNumberFrom = ? AND stationNumberTo = ? AND mainTripHash =?"
    // Runs read-only and outside a transaction. A null result makes the Maybe complete without a
    // value.
    return RxRoom.createMaybe(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, stationFrom.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, stationTo.toLong())
          _argIndex = 3
          _stmt.bindText(_argIndex, mainTripHash)
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfStationNumberFrom: Int = getColumnIndexOrThrow(_stmt, "stationNumberFrom")
          val _columnIndexOfStationNumberTo: Int = getColumnIndexOrThrow(_stmt, "stationNumberTo")
          val _columnIndexOfMainTripHash: Int = getColumnIndexOrThrow(_stmt, "mainTripHash")
          val _columnIndexOfTrainTypes: Int = getColumnIndexOrThrow(_stmt, "trainTypes")
          val _result: Filter?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpStationNumberFrom: Int
            // SQLite returns INTEGER as Long. It is narrowed to Int, so out-of-range values would
            // wrap.
            _tmpStationNumberFrom = _stmt.getLong(_columnIndexOfStationNumberFrom).toInt()
            val _tmpStationNumberTo: Int
            _tmpStationNumberTo = _stmt.getLong(_columnIndexOfStationNumberTo).toInt()
            val _tmpMainTripHash: String
            _tmpMainTripHash = _stmt.getText(_columnIndexOfMainTripHash)
            val _tmpTrainTypes: List<TrainType>
            val _tmp: String
            _tmp = _stmt.getText(_columnIndexOfTrainTypes)
            _tmpTrainTypes = __filterTypeConverter.toTrainTypes(_tmp)
            _result = Filter(_tmpId,_tmpStationNumberFrom,_tmpStationNumberTo,_tmpMainTripHash,_tmpTrainTypes)
          } else {
            _result = null
          }
          _result
        } finally {
          // The statement is closed even if binding or reading throws.
          _stmt.close()
        }
      }
  }

  public override fun saveFilter(filter: Filter) {
    // Writes inside a transaction and blocks the calling thread until the insert finishes.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFilter.insert(_connection, filter)
    }
  }

  public companion object {
    /**
     * No converter has to be supplied from outside, because FilterTypeConverter is created
     * directly in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
