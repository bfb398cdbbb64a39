/*
 * Implements AccountInfoDao by running SQL against the account_info table of a RoomDatabase. Every
 * method goes through performBlocking, which supplies a connection. Writes run with isReadOnly
 * false inside a transaction, and reads run read-only without one. Inserts use one insert adapter
 * built in init. Updates, deletes and queries each prepare a statement, bind arguments by
 * position, step it, and close it in a finally block. Queries map each row's nine columns back
 * into an AccountInfoEntity, turning integer flags into booleans and a NULL user_info_local_id
 * into null.
 */
package ru.torbetra.tutu_id_core.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity

/**
 * Holds the database and the insert adapter. Both are set once in init and then shared by every
 * call on this instance.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class AccountInfoDao_Impl(
  __db: RoomDatabase,
) : AccountInfoDao {
  /**
   * The source of connections for every method, through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Fills the nine placeholders of the INSERT below from an AccountInfoEntity, in the column order
   * of that statement.
   */
  private val __insertAdapterOfAccountInfoEntity: EntityInsertAdapter<AccountInfoEntity>
    init {
      this.__db = __db
      this.__insertAdapterOfAccountInfoEntity = object : EntityInsertAdapter<AccountInfoEntity>() {
        // A localId of 0 is bound as NULL through nullif, so the database assigns the key; any
        // other value is stored as given. OR IGNORE makes a constraint conflict skip the row
        // instead of replacing the existing row.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `account_info` (`local_id`,`account_id`,`user_id`,`account_name`,`first_login_date`,`user_info_local_id`,`is_native`,`last_update_date`,`marked_as_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        // Indices must follow the column list in createQuery, from 1 for local_id to 9 for
        // marked_as_deleted. Reordering the columns there without changing these indices would
        // store fields in the wrong columns. Booleans are stored as 1 or 0, and a null
        // userInfoLocalId is stored as NULL.
        protected override fun bind(statement: SQLiteStatement, entity: AccountInfoEntity) {
          statement.bindLong(1, entity.localId)
          statement.bindText(2, entity.accountId)
          statement.bindText(3, entity.userId)
          statement.bindText(4, entity.accountName)
          statement.bindText(5, entity.firstLoginDate)
          val _tmpUserInfoLocalId: Long? = entity.userInfoLocalId
          if (_tmpUserInfoLocalId == null) {
            statement.bindNull(6)
          } else {
            statement.bindLong(6, _tmpUserInfoLocalId)
          }
          val _tmp: Int = if (entity.isNative) 1 else 0
          statement.bindLong(7, _tmp.toLong())
          statement.bindText(8, entity.lastUpdateDate)
          val _tmp_1: Int = if (entity.markedAsDeleted) 1 else 0
          statement.bindLong(9, _tmp_1.toLong())
        }
      }
    }

  /**
   * Returns the id that insertAndReturnId reports. When localId is 0, nullif turns it into NULL,
   * so the reported id is the one the database chose.
   */
  public override fun insert(accountInfo: AccountInfoEntity): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfAccountInfoEntity.insertAndReturnId(_connection, accountInfo)
    }
    return _result
  }

  /**
   * Overwrites five columns on every row whose account_id matches. It returns how many rows
   * changed, which is 0 when nothing matches. localId, user_info_local_id and is_native are left
   * untouched. markedAsDeleted is stored as the Int given, and reads treat any non-zero value as
   * true.
   */
  public override fun updateByAccountId(
    accountId: String,
    userId: String,
    accountName: String,
    firstLoginDate: String,
    lastUpdateDate: String,
    markedAsDeleted: Int,
  ): Int {
    val _sql: String = "UPDATE account_info SET user_id = ?, account_name = ?, first_login_date = ?, last_update_date = ?, marked_as_deleted = ? WHERE account_id == ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind indices follow the order of the ? marks in the SQL, so accountId, the first
        // parameter, is bound last, at index 6.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, accountName)
        _argIndex = 3
        _stmt.bindText(_argIndex, firstLoginDate)
        _argIndex = 4
        _stmt.bindText(_argIndex, lastUpdateDate)
        _argIndex = 5
        _stmt.bindLong(_argIndex, markedAsDeleted.toLong())
        _argIndex = 6
        _stmt.bindText(_argIndex, accountId)
        _stmt.step()
        // Reads the change count on the same connection right after the step, so it reflects this
        // UPDATE.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row, including rows marked as deleted, as a new list in the order SQLite yields
   * them. An empty table gives an empty list.
   */
  public override fun getAll(): List<AccountInfoEntity> {
    val _sql: String = "SELECT * FROM account_info"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop. If a column is missing,
        // this throws rather than reading the wrong field.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
        val _columnIndexOfFirstLoginDate: Int = getColumnIndexOrThrow(_stmt, "first_login_date")
        val _columnIndexOfUserInfoLocalId: Int = getColumnIndexOrThrow(_stmt, "user_info_local_id")
        val _columnIndexOfIsNative: Int = getColumnIndexOrThrow(_stmt, "is_native")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "last_update_date")
        val _columnIndexOfMarkedAsDeleted: Int = getColumnIndexOrThrow(_stmt, "marked_as_deleted")
        val _result: MutableList<AccountInfoEntity> = mutableListOf()
        // Each step moves to the next row and returns false once no rows remain, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: AccountInfoEntity
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpAccountName: String
          _tmpAccountName = _stmt.getText(_columnIndexOfAccountName)
          val _tmpFirstLoginDate: String
          _tmpFirstLoginDate = _stmt.getText(_columnIndexOfFirstLoginDate)
          val _tmpUserInfoLocalId: Long?
          if (_stmt.isNull(_columnIndexOfUserInfoLocalId)) {
            _tmpUserInfoLocalId = null
          } else {
            _tmpUserInfoLocalId = _stmt.getLong(_columnIndexOfUserInfoLocalId)
          }
          val _tmpIsNative: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNative).toInt()
          // Any non-zero value counts as true. For example, stored values of 1 and 2 both give
          // isNative true.
          _tmpIsNative = _tmp != 0
          val _tmpLastUpdateDate: String
          _tmpLastUpdateDate = _stmt.getText(_columnIndexOfLastUpdateDate)
          val _tmpMarkedAsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfMarkedAsDeleted).toInt()
          _tmpMarkedAsDeleted = _tmp_1 != 0
          _item = AccountInfoEntity(_tmpLocalId,_tmpAccountId,_tmpUserId,_tmpAccountName,_tmpFirstLoginDate,_tmpUserInfoLocalId,_tmpIsNative,_tmpLastUpdateDate,_tmpMarkedAsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAll but keeps only rows where marked_as_deleted is exactly 0.
   * A row given 2 through updateByAccountId is left out here and reads back elsewhere as
   * markedAsDeleted true.
   */
  public override fun getNonMarkedAsDeleted(): List<AccountInfoEntity> {
    val _sql: String = "SELECT * FROM account_info WHERE marked_as_deleted == 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
        val _columnIndexOfFirstLoginDate: Int = getColumnIndexOrThrow(_stmt, "first_login_date")
        val _columnIndexOfUserInfoLocalId: Int = getColumnIndexOrThrow(_stmt, "user_info_local_id")
        val _columnIndexOfIsNative: Int = getColumnIndexOrThrow(_stmt, "is_native")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "last_update_date")
        val _columnIndexOfMarkedAsDeleted: Int = getColumnIndexOrThrow(_stmt, "marked_as_deleted")
        val _result: MutableList<AccountInfoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AccountInfoEntity
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpAccountName: String
          _tmpAccountName = _stmt.getText(_columnIndexOfAccountName)
          val _tmpFirstLoginDate: String
          _tmpFirstLoginDate = _stmt.getText(_columnIndexOfFirstLoginDate)
          val _tmpUserInfoLocalId: Long?
          if (_stmt.isNull(_columnIndexOfUserInfoLocalId)) {
            _tmpUserInfoLocalId = null
          } else {
            _tmpUserInfoLocalId = _stmt.getLong(_columnIndexOfUserInfoLocalId)
          }
          val _tmpIsNative: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNative).toInt()
          _tmpIsNative = _tmp != 0
          val _tmpLastUpdateDate: String
          _tmpLastUpdateDate = _stmt.getText(_columnIndexOfLastUpdateDate)
          val _tmpMarkedAsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfMarkedAsDeleted).toInt()
          _tmpMarkedAsDeleted = _tmp_1 != 0
          _item = AccountInfoEntity(_tmpLocalId,_tmpAccountId,_tmpUserId,_tmpAccountName,_tmpFirstLoginDate,_tmpUserInfoLocalId,_tmpIsNative,_tmpLastUpdateDate,_tmpMarkedAsDeleted)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the link column on the row with this localId and returns the number of rows changed,
   * which is 0 if no such row exists. The value is always bound as a number, so this method cannot
   * reset the column to NULL.
   */
  public override fun updateUserInfoLocalIdByLocalId(userInfoLocalId: Long, localId: Long): Int {
    val _sql: String = "UPDATE account_info SET user_info_local_id = ? WHERE local_id == ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userInfoLocalId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, localId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row for localId, or throws IllegalStateException through error when no row
   * matches. Callers must therefore already know the row exists.
   */
  public override fun getByLocalIdOrError(localId: Long): AccountInfoEntity {
    val _sql: String = "SELECT * FROM account_info WHERE local_id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is bound before the column indices are resolved. Both steps need only the
        // prepared statement, so their order does not matter.
        _stmt.bindLong(_argIndex, localId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "account_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "account_name")
        val _columnIndexOfFirstLoginDate: Int = getColumnIndexOrThrow(_stmt, "first_login_date")
        val _columnIndexOfUserInfoLocalId: Int = getColumnIndexOrThrow(_stmt, "user_info_local_id")
        val _columnIndexOfIsNative: Int = getColumnIndexOrThrow(_stmt, "is_native")
        val _columnIndexOfLastUpdateDate: Int = getColumnIndexOrThrow(_stmt, "last_update_date")
        val _columnIndexOfMarkedAsDeleted: Int = getColumnIndexOrThrow(_stmt, "marked_as_deleted")
        val _result: AccountInfoEntity
        // Only one step is taken. If several rows shared a localId, only the first would be read.
        if (_stmt.step()) {
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpAccountName: String
          _tmpAccountName = _stmt.getText(_columnIndexOfAccountName)
          val _tmpFirstLoginDate: String
          _tmpFirstLoginDate = _stmt.getText(_columnIndexOfFirstLoginDate)
          val _tmpUserInfoLocalId: Long?
          if (_stmt.isNull(_columnIndexOfUserInfoLocalId)) {
            _tmpUserInfoLocalId = null
          } else {
            _tmpUserInfoLocalId = _stmt.getLong(_columnIndexOfUserInfoLocalId)
          }
          val _tmpIsNative: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNative).toInt()
          _tmpIsNative = _tmp != 0
          val _tmpLastUpdateDate: String
          _tmpLastUpdateDate = _stmt.getText(_columnIndexOfLastUpdateDate)
          val _tmpMarkedAsDeleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfMarkedAsDeleted).toInt()
          _tmpMarkedAsDeleted = _tmp_1 != 0
          _result = AccountInfoEntity(_tmpLocalId,_tmpAccountId,_tmpUserId,_tmpAccountName,_tmpFirstLoginDate,_tmpUserInfoLocalId,_tmpIsNative,_tmpLastUpdateDate,_tmpMarkedAsDeleted)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <ru.torbetra.tutu_id_core.`data`.database.entity.AccountInfoEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes matching rows outright rather than setting marked_as_deleted, and returns how many
   * rows were removed, which is 0 if none matched.
   */
  public override fun deleteByAccountId(accountId: String): Int {
    val _sql: String = "DELETE FROM account_info WHERE account_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no required type converters. Every field above is bound with bindText or bindLong, or
   * bound as NULL, directly.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
