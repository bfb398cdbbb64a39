/*
 * Maps the failed-log DAO operations onto SQLite statements over the failed_logs table. Each
 * method runs its SQL through performSuspending on the held RoomDatabase: reads are read-only and
 * run without a transaction, while writes run inside a transaction. Query methods prepare a
 * statement, bind the id where needed, resolve column indexes by name and build FailedLogEntity
 * objects row by row. Inserts go through one shared adapter whose SQL replaces any row with the
 * same id. Every prepared statement is closed in a finally block.
 */
package ru.torbetra.telemetry.data.worker.repository.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint:standard:function-naming")
internal class FailedLogDao_Impl(
  __db: RoomDatabase,
) : FailedLogDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertLog call.
   */
  private val __insertAdapterOfFailedLogEntity: EntityInsertAdapter<FailedLogEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfFailedLogEntity = object : EntityInsertAdapter<FailedLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `failed_logs` (`id`,`timestamp`,`data`,`attempts`) VALUES (?,?,?,?)"

      // Parameter indexes are 1-based and must follow the INSERT column order: id, timestamp,
      // data, attempts.
      protected override fun bind(statement: SQLiteStatement, entity: FailedLogEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.data)
        statement.bindLong(4, entity.attempts.toLong())
      }
    }
  }

  public override suspend fun getAllFailedPendingLogs(): List<FailedLogEntity> {
    val _sql: String = "SELECT * FROM failed_logs WHERE attempts > 0"
    // true makes the read read-only and false runs it without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      val _result: MutableList<FailedLogEntity> = mutableListOf<FailedLogEntity>()
      try {
        // Columns are looked up by name, so a missing column throws rather than reading the wrong
        // index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        // Each step moves to the next row with attempts > 0; if no row matches, the list is empty.
        while (_stmt.step()) {
          val _item: FailedLogEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          _item = FailedLogEntity(_tmpId,_tmpTimestamp,_tmpData,_tmpAttempts)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even if reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getLogById(id: String): FailedLogEntity? {
    val _sql: String = "SELECT * FROM failed_logs WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfAttempts: Int = getColumnIndexOrThrow(_stmt, "attempts")
        val _result: FailedLogEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          val _tmpAttempts: Int
          _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
          _result = FailedLogEntity(_tmpId,_tmpTimestamp,_tmpData,_tmpAttempts)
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
   * Runs writable and inside a transaction; an entity whose id already exists overwrites all four
   * stored columns.
   */
  public override suspend fun insertLog(log: FailedLogEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFailedLogEntity.insert(_connection, log)
  }

  public override suspend fun deleteLogById(id: String): Unit {
    val _sql: String = "DELETE FROM failed_logs WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // One step executes the delete; an absent id deletes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps to String, Long or Int.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
