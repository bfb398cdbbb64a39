/*
 * Implements the failed funnel event DAO over a Room database with hand-bound SQLite statements.
 * Each method runs its work through performSuspending, which supplies a connection: writes ask for
 * a transaction, and the read asks for a read-only connection. The type column is stored as an Int
 * and converted both ways by one FunnelEventTypeConverter, so stored rows decode correctly only
 * while that converter's mapping stays the same. Every prepared statement is closed in a finally
 * block, so a failing bind or step does not leave it open.
 */
package ru.torbetra.analytics.impl.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import ru.torbetra.analytics.impl.funnel.common.db.FunnelEventTypeConverter
import ru.torbetra.foundation.solution.analytics.EventType.Funnel

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
internal class FunnelFailedEventsDao_Impl(
  __db: RoomDatabase,
) : FunnelFailedEventsDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves all methods: it maps Funnel.Type to the Int written to the type
   * column, and back again when rows are read.
   */
  private val __funnelEventTypeConverter: FunnelEventTypeConverter = FunnelEventTypeConverter()

  private val __insertAdapterOfFunnelFailedEventEntity: EntityInsertAdapter<FunnelFailedEventEntity>
  init {
    this.__db = __db
    // The adapter is built once in init. It holds the INSERT OR REPLACE text and binds an entity's
    // five fields into its placeholders, so insert only passes the connection and the entity.
    this.__insertAdapterOfFunnelFailedEventEntity = object : EntityInsertAdapter<FunnelFailedEventEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `appsflyer_failed_events` (`id`,`eventName`,`params`,`timestamp`,`type`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FunnelFailedEventEntity) {
        // Bind indexes start at 1 and follow the column list in the query: id, eventName, params,
        // timestamp, type.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.eventName)
        statement.bindText(3, entity.params)
        statement.bindLong(4, entity.timestamp)
        val _tmp: Int = __funnelEventTypeConverter.fromFunnelEventType(entity.type)
        statement.bindLong(5, _tmp.toLong())
      }
    }
  }

  /**
   * The arguments false, true mean the connection is not read-only and the insert runs inside a
   * transaction.
   */
  public override suspend fun insert(entity: FunnelFailedEventEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFunnelFailedEventEntity.insert(_connection, entity)
  }

  public override suspend fun getAllByType(type: Funnel.Type): List<FunnelFailedEventEntity> {
    val _sql: String = "SELECT * FROM appsflyer_failed_events WHERE type = ? ORDER BY timestamp"
    // The arguments true, false ask for a read-only connection with no transaction for this single
    // SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = __funnelEventTypeConverter.fromFunnelEventType(type)
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Column indexes are looked up by name once, before the loop, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfParams: Int = getColumnIndexOrThrow(_stmt, "params")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<FunnelFailedEventEntity> = mutableListOf()
        // step returns true once per result row; with no matching rows the loop never runs and an
        // empty list is returned.
        while (_stmt.step()) {
          val _item: FunnelFailedEventEntity
          val _tmpId: Int
          // id is read as a Long and narrowed to Int to match the entity's Int field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpParams: String
          _tmpParams = _stmt.getText(_columnIndexOfParams)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpType: Funnel.Type
          val _tmp_1: Int
          // The stored code is mapped back to a Funnel.Type by the same converter that wrote it.
          _tmp_1 = _stmt.getLong(_columnIndexOfType).toInt()
          _tmpType = __funnelEventTypeConverter.toFunnelEventType(_tmp_1)
          _item = FunnelFailedEventEntity(_tmpId,_tmpEventName,_tmpParams,_tmpTimestamp,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteEventById(eventId: Int): Unit {
    val _sql: String = "DELETE FROM appsflyer_failed_events WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId.toLong())
        // A single step executes the DELETE; an id that is not present deletes nothing and raises
        // no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOldEventsByTimestampAndType(cutoffTimestamp: Long, type: Funnel.Type): Unit {
    val _sql: String = "DELETE FROM appsflyer_failed_events WHERE timestamp < ? AND type = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // cutoffTimestamp fills the first placeholder and the type code fills the second, in the
        // order they appear in the SQL. For example, a cutoff of 1000 removes a row of that type
        // at 999 but keeps one at 1000.
        _stmt.bindLong(_argIndex, cutoffTimestamp)
        _argIndex = 2
        val _tmp: Int = __funnelEventTypeConverter.fromFunnelEventType(type)
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because the converter is created directly in this class rather than
     * supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
