package ru.torbetra.etrains.custom_banner.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import ru.torbetra.etrains.custom_banner.data.model.CustomBannerLocalStateEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CustomBannerLocalStateDao_Impl(
  __db: RoomDatabase,
) : CustomBannerLocalStateDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCustomBannerLocalStateEntity:
      EntityInsertAdapter<CustomBannerLocalStateEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCustomBannerLocalStateEntity = object :
        EntityInsertAdapter<CustomBannerLocalStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `custom_banner_local_state` (`id`,`date_of_last_close`,`count_of_close`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CustomBannerLocalStateEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.dateOfLastClose)
        statement.bindLong(3, entity.countOfClose.toLong())
      }
    }
  }

  public override fun saveState(state: CustomBannerLocalStateEntity) {
    performBlocking(this.__db, false, true) { _connection ->
      __insertAdapterOfCustomBannerLocalStateEntity.insert(_connection, state)
    }
  }

  public override fun getAll(): List<CustomBannerLocalStateEntity> {
    val _sql: String = "SELECT * FROM custom_banner_local_state"
    return performBlocking(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDateOfLastClose: Int = getColumnIndexOrThrow(_stmt, "date_of_last_close")
        val _columnIndexOfCountOfClose: Int = getColumnIndexOrThrow(_stmt, "count_of_close")
        val _result: MutableList<CustomBannerLocalStateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CustomBannerLocalStateEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDateOfLastClose: String
          _tmpDateOfLastClose = _stmt.getText(_columnIndexOfDateOfLastClose)
          val _tmpCountOfClose: Int
          _tmpCountOfClose = _stmt.getLong(_columnIndexOfCountOfClose).toInt()
          _item = CustomBannerLocalStateEntity(_tmpId,_tmpDateOfLastClose,_tmpCountOfClose)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getStateById(bannerId: String): CustomBannerLocalStateEntity {
    val _sql: String = "SELECT * FROM custom_banner_local_state WHERE id = ?"
    return performBlocking(this.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bannerId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDateOfLastClose: Int = getColumnIndexOrThrow(_stmt, "date_of_last_close")
        val _columnIndexOfCountOfClose: Int = getColumnIndexOrThrow(_stmt, "count_of_close")
        val _result: CustomBannerLocalStateEntity
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDateOfLastClose: String
          _tmpDateOfLastClose = _stmt.getText(_columnIndexOfDateOfLastClose)
          val _tmpCountOfClose: Int
          _tmpCountOfClose = _stmt.getLong(_columnIndexOfCountOfClose).toInt()
          _result = CustomBannerLocalStateEntity(_tmpId,_tmpDateOfLastClose,_tmpCountOfClose)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <ru.torbetra.etrains.custom_banner.`data`.model.CustomBannerLocalStateEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM custom_banner_local_state"
    performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteStateById(bannerId: String) {
    val _sql: String = "DELETE FROM custom_banner_local_state WHERE id = ?"
    performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, bannerId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
