/*
 * Stores and reads native_info rows for NativeUserInfoEntity through Room. Writes go through a
 * reusable insert adapter that builds an upsert statement and binds the entity's three fields, run
 * inside a write transaction. The read prepares its own statement, maps the first matching row
 * back into an entity, and throws when nothing matches. Both public methods block the calling
 * thread until the database work is done.
 */
package ru.torbetra.tutu_id_core.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_CALL_OF_CONVERSION_METHOD")
public class NativeUserInfoDao_Impl(
  private val __db: RoomDatabase,
) : NativeUserInfoDao {
  /**
   * Binding order must follow the column list in createQuery: local id, then account info local
   * id, then the flag.
   */
  private val __insertAdapterOfNativeUserInfoEntity: EntityInsertAdapter<NativeUserInfoEntity> =
      object : EntityInsertAdapter<NativeUserInfoEntity>() {
    // nullif turns a local id of 0 into NULL, so an entity with the default id gets a fresh row id
    // from SQLite instead of storing 0; on a key conflict OR REPLACE drops the old row and inserts
    // this one.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `native_info` (`local_id`,`account_info_local_id`,`is_temporary_for_select_account`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: NativeUserInfoEntity) {
      statement.bindLong(1, entity.localId)
      statement.bindLong(2, entity.accountInfoLocalId)
      // The flag is stored as an integer: true becomes 1, false becomes 0.
      val _tmp: Long = if (entity.isTemporaryForSelectAccount) 1L else 0L
      statement.bindLong(3, _tmp)
    }
  }

  public override fun insertOrUpdate(nativeUserInfoEntity: NativeUserInfoEntity): Long {
    // Runs as a writable transaction and returns the row id of the written row, e.g. the newly
    // assigned id when localId was 0.
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNativeUserInfoEntity.insertAndReturnId(_connection, nativeUserInfoEntity)
    }
  }

  public override fun getByAccountInfoLocalIdOrError(accountInfoLocalId: Long): NativeUserInfoEntity {
    val _sql: String = "SELECT * FROM native_info WHERE account_info_local_id = ? LIMIT 1"
    // Read-only and outside a transaction; with several matching rows LIMIT 1 hands back just one
    // of them.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountInfoLocalId)
        // Column positions are resolved by name before stepping, so a missing column fails here
        // rather than while mapping.
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfAccountInfoLocalId: Int = getColumnIndexOrThrow(_stmt,
            "account_info_local_id")
        val _columnIndexOfIsTemporaryForSelectAccount: Int = getColumnIndexOrThrow(_stmt,
            "is_temporary_for_select_account")
        if (_stmt.step()) {
          val _result: NativeUserInfoEntity
          val _tmpLocalId: Long
          _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
          val _tmpAccountInfoLocalId: Long
          _tmpAccountInfoLocalId = _stmt.getLong(_columnIndexOfAccountInfoLocalId)
          val _tmpIsTemporaryForSelectAccount: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsTemporaryForSelectAccount).toInt()
          // Any nonzero stored value reads back as true, so 2 would map to true as well.
          _tmpIsTemporaryForSelectAccount = _tmp != 0
          _result =
              NativeUserInfoEntity(_tmpLocalId,_tmpAccountInfoLocalId,_tmpIsTemporaryForSelectAccount)
          _result
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <ru.torbetra.tutu_id_core.`data`.database.entity.NativeUserInfoEntity>.")
        }
      } finally {
        // Runs on both the mapped result and the empty-result error path.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every field binds as a plain long and needs no type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
