/*
 * Reads and writes user_info rows for LoggedInUserInfoDao through a RoomDatabase. Each method runs
 * inside performBlocking on the shared __db: the insert as a writable transaction, and both
 * queries read-only without one. The insert adapter built in init binds a LoggedInUserInfoEntity's
 * ten fields in column order and writes NULL for the two nullable ones. The queries bind their
 * arguments, resolve column indexes by name and rebuild one entity from the first result row,
 * checking those same two columns for NULL.
 */
package ru.torbetra.tutu_id_core.data.database

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class LoggedInUserInfoDao_Impl(
  __db: RoomDatabase,
) : LoggedInUserInfoDao {
  /**
   * Shared by every method, which takes a connection from it per call through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used only by insertOrUpdate.
   */
  private val __insertAdapterOfLoggedInUserInfoEntity: EntityInsertAdapter<LoggedInUserInfoEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLoggedInUserInfoEntity = object : EntityInsertAdapter<LoggedInUserInfoEntity>() {
      // A localId of 0 is written as NULL through nullif, and other values are written as given.
      // OR REPLACE deletes and replaces any row that clashes on a unique or primary key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `user_info` (`local_id`,`account_info_local_id`,`created_from_native_account_id`,`security_level`,`email`,`phone_number`,`first_name`,`last_name`,`image`,`social_network`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LoggedInUserInfoEntity) {
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, entity.accountInfoLocalId)
        // createdFromNativeAccountId may be null and is then bound as SQL NULL; position 3 matches
        // the third column in createQuery.
        val _tmpCreatedFromNativeAccountId: String? = entity.createdFromNativeAccountId
        if (_tmpCreatedFromNativeAccountId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCreatedFromNativeAccountId)
        }
        // Fields 4 to 9 are non-null text and are bound directly.
        statement.bindText(4, entity.securityLevel)
        statement.bindText(5, entity.email)
        statement.bindText(6, entity.phoneNumber)
        statement.bindText(7, entity.firstName)
        statement.bindText(8, entity.lastName)
        statement.bindText(9, entity.image)
        // socialNetwork is the other nullable field, bound at the last position, 10.
        val _tmpSocialNetwork: String? = entity.socialNetwork
        if (_tmpSocialNetwork == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpSocialNetwork)
        }
      }
    }
  }

  public override fun insertOrUpdate(loggedInUserInfoEntity: LoggedInUserInfoEntity): Long {
    // Runs as a writable transaction; insertAndReturnId gives back the rowid of the row just
    // inserted.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLoggedInUserInfoEntity.insertAndReturnId(_connection, loggedInUserInfoEntity)
    }
    return _result
  }

  public override fun getCreatedFromNativeAccountId(accountId: String,
      availableAccountInfoLocalIds: List<Long>): LoggedInUserInfoEntity? {
    // One placeholder per allowed id, followed by one for accountId. For ids [2, 5, 9] the SQL
    // reads "IN (?,?,?) AND created_from_native_account_id = ?". An empty list gives "IN ()",
    // which matches nothing, so the method returns null.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM user_info WHERE account_info_local_id IN (")
    val _inputSize: Int = availableAccountInfoLocalIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND created_from_native_account_id = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    // The query has no ORDER BY or LIMIT, so when several rows match, SQLite decides which one
    // comes first.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids take positions 1 to n in list order.
        for (_item: Long in availableAccountInfoLocalIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // accountId follows the ids; with three ids it goes to position 4.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, accountId)
        // Resolving every index before stepping makes a schema mismatch fail before any row is
        // read.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountInfoLocalId: Int = getColumnIndexOrThrow(_stmt, "account_info_local_id")
        val _columnIndexOfCreatedFromNativeAccountId: Int = getColumnIndexOrThrow(_stmt, "created_from_native_account_id")
        val _columnIndexOfSecurityLevel: Int = getColumnIndexOrThrow(_stmt, "security_level")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfSocialNetwork: Int = getColumnIndexOrThrow(_stmt, "social_network")
        val _result: LoggedInUserInfoEntity?
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountInfoLocalId: Long
          _tmpAccountInfoLocalId = _stmt.getLong(_columnIndexOfAccountInfoLocalId)
          val _tmpCreatedFromNativeAccountId: String?
          if (_stmt.isNull(_columnIndexOfCreatedFromNativeAccountId)) {
            _tmpCreatedFromNativeAccountId = null
          } else {
            _tmpCreatedFromNativeAccountId = _stmt.getText(_columnIndexOfCreatedFromNativeAccountId)
          }
          val _tmpSecurityLevel: String
          _tmpSecurityLevel = _stmt.getText(_columnIndexOfSecurityLevel)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpSocialNetwork: String?
          if (_stmt.isNull(_columnIndexOfSocialNetwork)) {
            _tmpSocialNetwork = null
          } else {
            _tmpSocialNetwork = _stmt.getText(_columnIndexOfSocialNetwork)
          }
          _result = LoggedInUserInfoEntity(_tmpLocalId,_tmpAccountInfoLocalId,_tmpCreatedFromNativeAccountId,_tmpSecurityLevel,_tmpEmail,_tmpPhoneNumber,_tmpFirstName,_tmpLastName,_tmpImage,_tmpSocialNetwork)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByAccountInfoLocalIdOrError(accountInfoLocalId: Long): LoggedInUserInfoEntity {
    val _sql: String = "SELECT * FROM user_info WHERE account_info_local_id = ? LIMIT 1"
    // Read-only query, capped at one row by LIMIT 1.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountInfoLocalId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountInfoLocalId: Int = getColumnIndexOrThrow(_stmt, "account_info_local_id")
        val _columnIndexOfCreatedFromNativeAccountId: Int = getColumnIndexOrThrow(_stmt, "created_from_native_account_id")
        val _columnIndexOfSecurityLevel: Int = getColumnIndexOrThrow(_stmt, "security_level")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfSocialNetwork: Int = getColumnIndexOrThrow(_stmt, "social_network")
        val _result: LoggedInUserInfoEntity
        // Unlike getCreatedFromNativeAccountId, an empty result cannot become null, because the
        // return type is non-null.
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountInfoLocalId: Long
          _tmpAccountInfoLocalId = _stmt.getLong(_columnIndexOfAccountInfoLocalId)
          val _tmpCreatedFromNativeAccountId: String?
          if (_stmt.isNull(_columnIndexOfCreatedFromNativeAccountId)) {
            _tmpCreatedFromNativeAccountId = null
          } else {
            _tmpCreatedFromNativeAccountId = _stmt.getText(_columnIndexOfCreatedFromNativeAccountId)
          }
          val _tmpSecurityLevel: String
          _tmpSecurityLevel = _stmt.getText(_columnIndexOfSecurityLevel)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          val _tmpImage: String
          _tmpImage = _stmt.getText(_columnIndexOfImage)
          val _tmpSocialNetwork: String?
          if (_stmt.isNull(_columnIndexOfSocialNetwork)) {
            _tmpSocialNetwork = null
          } else {
            _tmpSocialNetwork = _stmt.getText(_columnIndexOfSocialNetwork)
          }
          _result = LoggedInUserInfoEntity(_tmpLocalId,_tmpAccountInfoLocalId,_tmpCreatedFromNativeAccountId,_tmpSecurityLevel,_tmpEmail,_tmpPhoneNumber,_tmpFirstName,_tmpLastName,_tmpImage,_tmpSocialNetwork)
        } else {
          // error throws IllegalStateException, which leaves performBlocking through the finally
          // that closes the statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <ru.torbetra.tutu_id_core.`data`.database.entity.LoggedInUserInfoEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because all columns map directly to Long or to nullable or non-null String, so no
     * converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
