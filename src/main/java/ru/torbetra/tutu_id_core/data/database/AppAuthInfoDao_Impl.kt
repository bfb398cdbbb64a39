/*
 * Stores and reads app_auth_info rows for AppAuthInfoDao through a RoomDatabase. Every method runs
 * its SQL inside performBlocking on the shared __db. Writes run as read-write transactions, and
 * reads run read-only without a transaction. Writes go through one insert adapter, built in init,
 * that binds an AppAuthInfoEntity's seven fields in column order. Reads prepare a statement, bind
 * arguments, resolve each column index by name and copy rows back into AppAuthInfoEntity values,
 * always closing the statement in finally.
 */
package ru.torbetra.tutu_id_core.data.database

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AppAuthInfoDao_Impl(
  __db: RoomDatabase,
) : AppAuthInfoDao {
  /**
   * Every method borrows a connection from this database through performBlocking; it is set once
   * in init from the constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Created once so the INSERT text and its binding order are defined in one place, then reused by
   * insert for each entity.
   */
  private val __insertAdapterOfAppAuthInfoEntity: EntityInsertAdapter<AppAuthInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAppAuthInfoEntity = object : EntityInsertAdapter<AppAuthInfoEntity>() {
      // nullif(?, 0) writes a localId of 0 as NULL in local_id, while any other value is written
      // as given. OR REPLACE deletes and replaces a row that clashes on a unique or primary key
      // instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `app_auth_info` (`local_id`,`account_info_local_id`,`app_name`,`client_id`,`identity`,`access_token`,`last_update_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      // Binding positions 1 to 7 must follow the column list in createQuery; every field is bound
      // as a non-null Long or text.
      protected override fun bind(statement: SQLiteStatement, entity: AppAuthInfoEntity) {
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, entity.accountInfoLocalId)
        statement.bindText(3, entity.appName)
        statement.bindText(4, entity.clientId)
        statement.bindText(5, entity.identity)
        statement.bindText(6, entity.accessToken)
        statement.bindText(7, entity.lastUpdateDate)
      }
    }
  }

  /**
   * Runs with read-only false and transaction true, so the whole list goes through the adapter in
   * one transaction; an empty list writes nothing.
   */
  public override fun insert(appAuthInfoEntities: List<AppAuthInfoEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAppAuthInfoEntity.insert(_connection, appAuthInfoEntities)
    }
  }

  public override fun deleteByLocalId(localId: Long): Int {
    val _result: Int = performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM app_auth_info WHERE local_id = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        // Returns how many rows the DELETE just removed on this connection; 0 means no row had
        // that local_id.
        getTotalChangedRows(_connection)
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close()
      }
    }
    return _result.toInt()
  }

  public override fun getByAccountInfo(accountInfoLocalId: Long): List<AppAuthInfoEntity> {
    val _sql: String = "SELECT * FROM app_auth_info WHERE account_info_local_id = ?"
    // Runs read-only outside a transaction; the list holds every matching row in the order SQLite
    // returns them and is empty when none match.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountInfoLocalId)
        // Indexes are resolved by name once, before the loop, so a missing column throws before
        // any row is mapped.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountInfoLocalId: Int = getColumnIndexOrThrow(_stmt, "account_info_local_id")
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
        val _columnIndexOfIdentity: Int = getColumnIndexOrThrow(_stmt, "identity")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "last_update_date")
        val _result: MutableList<AppAuthInfoEntity> = mutableListOf()
        // Each step advances to the next row, and false ends the loop after the last one.
        while (_stmt.step()) {
          val _item: AppAuthInfoEntity
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountInfoLocalId: Long
          _tmpAccountInfoLocalId = _stmt.getLong(_columnIndexOfAccountInfoLocalId)
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpClientId: String
          _tmpClientId = _stmt.getText(_columnIndexOfClientId)
          val _tmpIdentity: String
          _tmpIdentity = _stmt.getText(_columnIndexOfIdentity)
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          val _tmpLastUpdateDate: String
          _tmpLastUpdateDate = _stmt.getText(_columnIndexOfLastUpdateDate)
          _item = AppAuthInfoEntity(_tmpLocalId,_tmpAccountInfoLocalId,_tmpAppName,_tmpClientId,_tmpIdentity,_tmpAccessToken,_tmpLastUpdateDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLastUpdatedByAppName(appName: String,
      availableAccountInfoLocalIds: List<Long>): AppAuthInfoEntity? {
    // The IN list gets one placeholder per id, so the SQL text depends on the list size. For ids
    // [4, 7] it reads "IN (?,?) AND app_name = ?". An empty list gives "IN ()", which matches no
    // row, so the result is null.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM app_auth_info WHERE account_info_local_id IN (")
    val _inputSize: Int = availableAccountInfoLocalIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND app_name = ")
    _stringBuilder.append("?")
    // last_update_date is stored and read as text, so DESC orders by text comparison and LIMIT 1
    // keeps only the greatest value.
    _stringBuilder.append(" ORDER BY last_update_date DESC LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids fill positions 1 to n in list order.
        for (_item: Long in availableAccountInfoLocalIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // appName takes the position right after the ids; with ids [4, 7] that is 3.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, appName)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountInfoLocalId: Int = getColumnIndexOrThrow(_stmt, "account_info_local_id")
        val _columnIndexOfAppName: Int = getColumnIndexOrThrow(_stmt, "app_name")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "client_id")
        val _columnIndexOfIdentity: Int = getColumnIndexOrThrow(_stmt, "identity")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "last_update_date")
        val _result: AppAuthInfoEntity?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountInfoLocalId: Long
          _tmpAccountInfoLocalId = _stmt.getLong(_columnIndexOfAccountInfoLocalId)
          val _tmpAppName: String
          _tmpAppName = _stmt.getText(_columnIndexOfAppName)
          val _tmpClientId: String
          _tmpClientId = _stmt.getText(_columnIndexOfClientId)
          val _tmpIdentity: String
          _tmpIdentity = _stmt.getText(_columnIndexOfIdentity)
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          val _tmpLastUpdateDate: String
          _tmpLastUpdateDate = _stmt.getText(_columnIndexOfLastUpdateDate)
          _result = AppAuthInfoEntity(_tmpLocalId,_tmpAccountInfoLocalId,_tmpAppName,_tmpClientId,_tmpIdentity,_tmpAccessToken,_tmpLastUpdateDate)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to Long or String, so no type converter classes are
     * needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
