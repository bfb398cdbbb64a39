package ru.torbetra.analytics.impl.userway.model.persistence.work

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToStringMapRoomConverter

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WorkDao_Impl(
    __db: RoomDatabase,
) : WorkDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWorkPersistence: EntityInsertAdapter<WorkPersistence>

  private val __converter: StringToStringMapRoomConverter = StringToStringMapRoomConverter()

  private val __deleteAdapterOfWorkPersistence: EntityDeleteOrUpdateAdapter<WorkPersistence>

  init {
    this.__db = __db
    this.__insertAdapterOfWorkPersistence = object : EntityInsertAdapter<WorkPersistence>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `works` (`id`,`type`,`data`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WorkPersistence) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type)
        statement.bindText(3, __converter.fromMap(entity.data))
      }
    }
    this.__deleteAdapterOfWorkPersistence = object : EntityDeleteOrUpdateAdapter<WorkPersistence>() {
      protected override fun createQuery(): String = "DELETE FROM `works` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WorkPersistence) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override fun insert(work: WorkPersistence): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfWorkPersistence.insert(_connection, work)
  }

  public override fun findAll(): List<WorkPersistence> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM works"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
      val _result: MutableList<WorkPersistence> = mutableListOf()
      while (_stmt.step()) {
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpData: String
        _tmpData = _stmt.getText(_columnIndexOfData)
        val _item = WorkPersistence(_tmpType, __converter.toMap(_tmpData))
        _item.id = _stmt.getLong(_columnIndexOfId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun delete(work: WorkPersistence): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfWorkPersistence.handle(_connection, work)
  }

  public override fun deleteTemplate(type: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM works WHERE type IN (")
    val _inputSize: Int = type.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String? in type) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _item)
          }
          _argIndex++
        }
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
