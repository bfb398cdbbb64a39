/*
 * Backs BuyLinksDao with SQLite statements against the buy_links_data table. Writes go through two
 * adapters built once in init. Each adapter binds the entity's seven columns and turns the
 * BuyLinksData field into text with the shared converter. The lookup binds the three key
 * parameters and rebuilds the entity with the same converter. Insert, update and delete run
 * blocking in a write transaction on the calling thread, while the lookup is deferred into an
 * RxJava Maybe.
 */
package ru.torbetra.etrains.data.models.entity.buylinks.dao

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
import ru.torbetra.etrains.data.models.entity.buylinks.BuyLinksData
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.data.models.entity.buylinks.typeconverters.BuyLinksDataConverter

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class BuyLinksDao_Impl(
  __db: RoomDatabase,
) : BuyLinksDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both adapters and the query, so the stored text is written and
   * parsed by the same rules.
   */
  private val __buyLinksDataConverter: BuyLinksDataConverter = BuyLinksDataConverter()

  private val __insertAdapterOfBuyLinksDataEntity: EntityInsertAdapter<BuyLinksDataEntity>

  private val __updateAdapterOfBuyLinksDataEntity: EntityDeleteOrUpdateAdapter<BuyLinksDataEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBuyLinksDataEntity = object : EntityInsertAdapter<BuyLinksDataEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid. Any nonzero id is
      // stored as given, and with OR REPLACE it overwrites a conflicting row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `buy_links_data` (`id`,`buy_links_data_id`,`station_from`,`station_to`,`links_date`,`last_request_date`,`buy_links_data_json`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BuyLinksDataEntity) {
        // Parameter positions follow the column list in the query: 1 is id, 6 is last_request_date
        // and 7 is the serialized data.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.buyLinksDataId)
        statement.bindLong(3, entity.stationFrom.toLong())
        statement.bindLong(4, entity.stationTo.toLong())
        statement.bindText(5, entity.linksDate)
        statement.bindLong(6, entity.lastRequestDate)
        val _tmp: String = __buyLinksDataConverter.fromBuyLinksData(entity.buyLinksData)
        statement.bindText(7, _tmp)
      }
    }
    this.__updateAdapterOfBuyLinksDataEntity = object : EntityDeleteOrUpdateAdapter<BuyLinksDataEntity>() {
      // The row is matched by id through parameter 8, and every column is rewritten. OR REPLACE
      // removes any other row the new values would conflict with.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `buy_links_data` SET `id` = ?,`buy_links_data_id` = ?,`station_from` = ?,`station_to` = ?,`links_date` = ?,`last_request_date` = ?,`buy_links_data_json` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BuyLinksDataEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.buyLinksDataId)
        statement.bindLong(3, entity.stationFrom.toLong())
        statement.bindLong(4, entity.stationTo.toLong())
        statement.bindText(5, entity.linksDate)
        statement.bindLong(6, entity.lastRequestDate)
        val _tmp: String = __buyLinksDataConverter.fromBuyLinksData(entity.buyLinksData)
        statement.bindText(7, _tmp)
        // The WHERE clause reuses entity.id, so an entity whose id is not in the table changes
        // nothing.
        statement.bindLong(8, entity.id)
      }
    }
  }

  public override fun insertBuyLinksData(buyLinksData: BuyLinksDataEntity): Long {
    // insertAndReturnId yields the rowid of the stored row, for example the newly assigned id when
    // entity.id was 0.
    return performBlocking(__db, false, true) { _connection ->
        return@performBlocking __insertAdapterOfBuyLinksDataEntity.insertAndReturnId(_connection,
            buyLinksData)
    }
  }

  public override fun updateBuyLinksData(buyLinksData: BuyLinksDataEntity) {
    // The changed-row count from handle is dropped, so the caller cannot tell whether any row
    // matched.
    performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfBuyLinksDataEntity.handle(_connection, buyLinksData)
    }
  }

  public override fun getBuyLinksByStationsAndTime(
    stationFrom: Int,
    stationTo: Int,
    linksDate: String,
  ): Maybe<BuyLinksDataEntity> {
    // Same text as the interface's Query, with the named parameters replaced by positional ones in
    // declaration order.
    val _sql: String = "SELECT * FROM buy_links_data WHERE station_from = ? AND station_to = ? AND links_date = ? LIMIT 1"
    // The query runs only when the Maybe is subscribed, on a read-only connection outside a
    // transaction. A null result completes the Maybe empty.
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, stationFrom.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, stationTo.toLong())
        _argIndex = 3
        _stmt.bindText(_argIndex, linksDate)
        // Columns are found by name, so the indices stay right whatever the table's column order
        // is; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBuyLinksDataId: Int = getColumnIndexOrThrow(_stmt, "buy_links_data_id")
        val _columnIndexOfStationFrom: Int = getColumnIndexOrThrow(_stmt, "station_from")
        val _columnIndexOfStationTo: Int = getColumnIndexOrThrow(_stmt, "station_to")
        val _columnIndexOfLinksDate: Int = getColumnIndexOrThrow(_stmt, "links_date")
        val _columnIndexOfLastRequestDate: Int = getColumnIndexOrThrow(_stmt, "last_request_date")
        val _columnIndexOfBuyLinksData: Int = getColumnIndexOrThrow(_stmt, "buy_links_data_json")
        val _result: BuyLinksDataEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBuyLinksDataId: String
          _tmpBuyLinksDataId = _stmt.getText(_columnIndexOfBuyLinksDataId)
          val _tmpStationFrom: Int
          // Stations come back as 64-bit integers and are narrowed to Int. Values that were
          // written from Int fields round-trip unchanged.
          _tmpStationFrom = _stmt.getLong(_columnIndexOfStationFrom).toInt()
          val _tmpStationTo: Int
          _tmpStationTo = _stmt.getLong(_columnIndexOfStationTo).toInt()
          val _tmpLinksDate: String
          _tmpLinksDate = _stmt.getText(_columnIndexOfLinksDate)
          val _tmpLastRequestDate: Long
          _tmpLastRequestDate = _stmt.getLong(_columnIndexOfLastRequestDate)
          val _tmpBuyLinksData: BuyLinksData
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBuyLinksData)
          // The stored text goes back through the converter that produced it on insert and update.
          _tmpBuyLinksData = __buyLinksDataConverter.toBuyLinksData(_tmp)
          _result = BuyLinksDataEntity(id = _tmpId,
              buyLinksDataId = _tmpBuyLinksDataId,
              stationFrom = _tmpStationFrom,
              stationTo = _tmpStationTo,
              linksDate = _tmpLinksDate,
              lastRequestDate = _tmpLastRequestDate,
              buyLinksData = _tmpBuyLinksData)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, a column lookup or
        // conversion throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteDataByStationIds(
    stationFrom: Int,
    stationTo: Int,
    linksDate: String,
  ): Int {
    return performBlocking(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM buy_links_data WHERE station_from = ? AND station_to = ? AND links_date = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, stationFrom.toLong())
          _argIndex = 2
          _stmt.bindLong(_argIndex, stationTo.toLong())
          _argIndex = 3
          _stmt.bindText(_argIndex, linksDate)
          _stmt.step()
          // Reports the rows changed by the delete just run on this connection: for example 2 if
          // two rows shared the stations and date, or 0 if none did.
          getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object {
    /**
     * No converters need to be supplied from outside, because BuyLinksDataConverter is constructed
     * directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
