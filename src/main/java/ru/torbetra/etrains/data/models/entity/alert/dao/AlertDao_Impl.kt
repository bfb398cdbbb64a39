/*
 * Implements AlertDao against Room's SQLite connection API. The two lookups build deferred Maybe
 * sources that prepare the SQL, bind arguments by position, map at most one row into an
 * AlertMetaDataEntity and close the statement. The writes run immediately through performBlocking
 * inside a transaction. Insert and full-row update go through two reusable adapters that bind the
 * six columns in a fixed order, while the hiding-time update and the delete bind their statements
 * by hand. The only state is the database handle and these two adapters, which every call shares.
 */
package ru.torbetra.etrains.data.models.entity.alert.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Maybe
import kotlin.reflect.KClass
import ru.torbetra.etrains.data.models.entity.alert.entity.AlertMetaDataEntity

@Suppress("UNCHECKED_CAST")
public class AlertDao_Impl(
  __db: RoomDatabase,
) : AlertDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Binds columns 1 to 6 in the order listed in the INSERT, so the bind indices here must stay in
   * step with that column list.
   */
  private val __insertAdapterOfAlertMetaDataEntity: EntityInsertAdapter<AlertMetaDataEntity> =
      object : EntityInsertAdapter<AlertMetaDataEntity>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `alert_meta_data` (`alert_data_id`,`station_from`,`station_to`,`search_date`,`message_hash`,`time_of_hiding`) VALUES (?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: AlertMetaDataEntity) {
          statement.bindText(1, entity.alertDataId)
          statement.bindLong(2, entity.stationFrom.toLong())
          statement.bindLong(3, entity.stationTo.toLong())
          statement.bindText(4, entity.searchDate)
          val _tmpMessageHash: String? = entity.messageHash
          // Nullable fields bind an explicit SQL NULL, since bindText and bindLong take non-null
          // values.
          if (_tmpMessageHash == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpMessageHash)
          }
          val _tmpTimeOfHiding: Long? = entity.timeOfHiding
          if (_tmpTimeOfHiding == null) {
            statement.bindNull(6)
          } else {
            statement.bindLong(6, _tmpTimeOfHiding)
          }
        }
      }

  private val __updateAdapterOfAlertMetaDataEntity: EntityDeleteOrUpdateAdapter<AlertMetaDataEntity> =
      object : EntityDeleteOrUpdateAdapter<AlertMetaDataEntity>() {
        // OR REPLACE means that if the new values clash with a unique key held by another row,
        // that row is deleted instead of the update failing.
        protected override fun createQuery(): String = "UPDATE OR REPLACE `alert_meta_data` SET `alert_data_id` = ?,`station_from` = ?,`station_to` = ?,`search_date` = ?,`message_hash` = ?,`time_of_hiding` = ? WHERE `alert_data_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: AlertMetaDataEntity) {
          statement.bindText(1, entity.alertDataId)
          statement.bindLong(2, entity.stationFrom.toLong())
          statement.bindLong(3, entity.stationTo.toLong())
          statement.bindText(4, entity.searchDate)
          val _tmpMessageHash: String? = entity.messageHash
          if (_tmpMessageHash == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpMessageHash)
          }
          val _tmpTimeOfHiding: Long? = entity.timeOfHiding
          if (_tmpTimeOfHiding == null) {
            statement.bindNull(6)
          } else {
            statement.bindLong(6, _tmpTimeOfHiding)
          }
          // Position 7 feeds the WHERE clause, so the row is found by its current alertDataId;
          // writing the same id back into position 1 leaves the key unchanged.
          statement.bindText(7, entity.alertDataId)
        }
      }

  public override fun getAlertMetaDataByRoute(
    stationFrom: Int,
    stationTo: Int,
    searchDate: String,
  ): Maybe<AlertMetaDataEntity> {
    // trimMargin strips each line up to its margin bar and drops the blank first and last lines,
    // leaving SQL with three ? placeholders that are filled by position below.
    val _sql: String = """
        |
        |        SELECT * FROM alert_meta_data 
        |        WHERE station_from = ? 
        |        AND station_to = ? 
        |        AND search_date = ? 
        |        LIMIT 1
        |        
        """.trimMargin()
    // The flags mark this as a read-only query outside a transaction; the block runs only when the
    // Maybe is subscribed, and a null result completes it empty.
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, stationFrom.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, stationTo.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, searchDate)
        // Columns are located by name rather than by assumed position, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfAlertDataId: Int = getColumnIndexOrThrow(_stmt, "alert_data_id")
        val _columnIndexOfStationFrom: Int = getColumnIndexOrThrow(_stmt, "station_from")
        val _columnIndexOfStationTo: Int = getColumnIndexOrThrow(_stmt, "station_to")
        val _columnIndexOfSearchDate: Int = getColumnIndexOrThrow(_stmt, "search_date")
        val _columnIndexOfMessageHash: Int = getColumnIndexOrThrow(_stmt, "message_hash")
        val _columnIndexOfTimeOfHiding: Int = getColumnIndexOrThrow(_stmt, "time_of_hiding")
        val _result: AlertMetaDataEntity?
        if (_stmt.step()) {
          val _tmpAlertDataId: String
          _tmpAlertDataId = _stmt.getText(_columnIndexOfAlertDataId)
          val _tmpStationFrom: Int
          // Station ids come back as 64-bit integers and are narrowed to Int, matching how they
          // were bound with toLong().
          _tmpStationFrom = _stmt.getLong(_columnIndexOfStationFrom).toInt()
          val _tmpStationTo: Int
          _tmpStationTo = _stmt.getLong(_columnIndexOfStationTo).toInt()
          val _tmpSearchDate: String
          _tmpSearchDate = _stmt.getText(_columnIndexOfSearchDate)
          val _tmpMessageHash: String?
          if (_stmt.isNull(_columnIndexOfMessageHash)) {
            _tmpMessageHash = null
          } else {
            _tmpMessageHash = _stmt.getText(_columnIndexOfMessageHash)
          }
          val _tmpTimeOfHiding: Long?
          if (_stmt.isNull(_columnIndexOfTimeOfHiding)) {
            _tmpTimeOfHiding = null
          } else {
            _tmpTimeOfHiding = _stmt.getLong(_columnIndexOfTimeOfHiding)
          }
          _result = AlertMetaDataEntity(_tmpAlertDataId,_tmpStationFrom,_tmpStationTo,_tmpSearchDate,_tmpMessageHash,_tmpTimeOfHiding)
        } else {
          // Returning null here makes the Maybe complete without a value instead of emitting an
          // error.
          _result = null
        }
        _result
      } finally {
        // Closing the statement in finally releases it even if binding or a column lookup throws.
        _stmt.close()
      }
    }
  }

  public override fun getAlertMetaDataByRouteAndMessage(
    stationFrom: Int,
    stationTo: Int,
    messageHash: String?,
  ): Maybe<AlertMetaDataEntity> {
    val _sql: String = """
        |
        |        SELECT * FROM alert_meta_data 
        |        WHERE station_from = ? 
        |        AND station_to = ? 
        |        AND message_hash = ? 
        |        LIMIT 1
        |        
        """.trimMargin()
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, stationFrom.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, stationTo.toLong())
        _argIndex = 3
        // A null hash binds NULL, and since message_hash = NULL is never true in SQL, that call
        // finds no row.
        if (messageHash == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, messageHash)
        }
        val _columnIndexOfAlertDataId: Int = getColumnIndexOrThrow(_stmt, "alert_data_id")
        val _columnIndexOfStationFrom: Int = getColumnIndexOrThrow(_stmt, "station_from")
        val _columnIndexOfStationTo: Int = getColumnIndexOrThrow(_stmt, "station_to")
        val _columnIndexOfSearchDate: Int = getColumnIndexOrThrow(_stmt, "search_date")
        val _columnIndexOfMessageHash: Int = getColumnIndexOrThrow(_stmt, "message_hash")
        val _columnIndexOfTimeOfHiding: Int = getColumnIndexOrThrow(_stmt, "time_of_hiding")
        val _result: AlertMetaDataEntity?
        if (_stmt.step()) {
          val _tmpAlertDataId: String
          _tmpAlertDataId = _stmt.getText(_columnIndexOfAlertDataId)
          val _tmpStationFrom: Int
          _tmpStationFrom = _stmt.getLong(_columnIndexOfStationFrom).toInt()
          val _tmpStationTo: Int
          _tmpStationTo = _stmt.getLong(_columnIndexOfStationTo).toInt()
          val _tmpSearchDate: String
          _tmpSearchDate = _stmt.getText(_columnIndexOfSearchDate)
          val _tmpMessageHash: String?
          if (_stmt.isNull(_columnIndexOfMessageHash)) {
            _tmpMessageHash = null
          } else {
            _tmpMessageHash = _stmt.getText(_columnIndexOfMessageHash)
          }
          val _tmpTimeOfHiding: Long?
          if (_stmt.isNull(_columnIndexOfTimeOfHiding)) {
            _tmpTimeOfHiding = null
          } else {
            _tmpTimeOfHiding = _stmt.getLong(_columnIndexOfTimeOfHiding)
          }
          _result = AlertMetaDataEntity(_tmpAlertDataId,_tmpStationFrom,_tmpStationTo,_tmpSearchDate,_tmpMessageHash,_tmpTimeOfHiding)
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
   * Runs on the calling thread as a write inside a transaction; the adapter's INSERT OR REPLACE
   * overwrites a row that shares the key.
   */
  public override fun insertAlertMetaData(alertMetaDataEntity: AlertMetaDataEntity): Unit = performBlocking(__db, false, true) { _connection ->
    this@AlertDao_Impl.__insertAdapterOfAlertMetaDataEntity.insert(_connection,
        alertMetaDataEntity)
  }

  /**
   * The adapter's row count is dropped; if no row has this alertDataId, nothing changes and no
   * error is raised.
   */
  public override fun updateAlertMetaData(alertMetaDataEntity: AlertMetaDataEntity): Unit = performBlocking(__db, false, true) { _connection ->
    this@AlertDao_Impl.__updateAdapterOfAlertMetaDataEntity.handle(_connection, alertMetaDataEntity)
  }

  /**
   * Sets only time_of_hiding on every row matching the stations and hash. A null timeOfHiding
   * clears the column, and a null hash matches nothing, as in the lookup above.
   */
  public override fun updateTimeOfHiding(
    stationFrom: Int,
    stationTo: Int,
    messageHash: String?,
    timeOfHiding: Long?,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        UPDATE alert_meta_data 
        |        SET time_of_hiding = ? 
        |        WHERE station_from = ? 
        |        AND station_to = ? 
        |        AND message_hash = ?
        |        
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Position 1 is the SET value, so the WHERE arguments start at 2; reordering the SQL would
      // require changing these indices too.
      var _argIndex: Int = 1
      if (timeOfHiding == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, timeOfHiding)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, stationFrom.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, stationTo.toLong())
      _argIndex = 4
      if (messageHash == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, messageHash)
      }
      // A single step() executes the UPDATE, which returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns how many rows the DELETE removed; for example, three stored rows for stations 12 and
   * 45 on the given date give 3.
   */
  public override fun deleteAlertMetaDataByStationsId(
    stationFrom: Int,
    stationTo: Int,
    searchDate: String,
  ): Int = performBlocking(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |        DELETE FROM alert_meta_data 
        |        WHERE station_from = ? 
        |        AND station_to = ? 
        |        AND search_date = ?
        |        
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, stationFrom.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, stationTo.toLong())
      _argIndex = 3
      _stmt.bindText(_argIndex, searchDate)
      _stmt.step()
      // Reads the change count of the last statement on this connection, so it must come right
      // after step() and before any other write on that connection.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Every column holds a plain text or integer value, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
