package ru.torbetra.analytics.impl.userway.model.persistence.track

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import ru.torbetra.analytics.impl.userway.model.persistence.converter.StringToMetricaParamMapRoomConverter

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TrackDao_Impl(
    __db: RoomDatabase,
) : TrackDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTrackPersistence: EntityInsertAdapter<TrackPersistence>

  private val __converter: StringToMetricaParamMapRoomConverter = StringToMetricaParamMapRoomConverter()

  private val __deleteAdapterOfTrackPersistence: EntityDeleteOrUpdateAdapter<TrackPersistence>

  init {
    this.__db = __db
    this.__insertAdapterOfTrackPersistence = object : EntityInsertAdapter<TrackPersistence>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tracks` (`id`,`data`,`try_count`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TrackPersistence) {
        statement.bindText(1, entity.id)
        statement.bindText(2, __converter.fromMap(entity.args))
        statement.bindLong(3, entity.tryCount.toLong())
      }
    }
    this.__deleteAdapterOfTrackPersistence = object : EntityDeleteOrUpdateAdapter<TrackPersistence>() {
      protected override fun createQuery(): String = "DELETE FROM `tracks` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TrackPersistence) {
        statement.bindText(1, entity.id)
      }
    }
  }

  public override fun put(trackPersistence: TrackPersistence): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTrackPersistence.insert(_connection, trackPersistence)
  }

  public override fun putAll(listPersistence: List<TrackPersistence>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTrackPersistence.insert(_connection, listPersistence)
  }

  public override fun delete(tracks: List<TrackPersistence>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTrackPersistence.handleMultiple(_connection, tracks)
  }

  public override fun deleteBy(tryLimit: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tracks WHERE try_count >= ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, tryLimit.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun countNotTried(): Int = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) from tracks WHERE try_count = 0")
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Long
        _tmp = _stmt.getLong(0)
        _result = _tmp.toInt()
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun incrementTrackBy(tracksIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE tracks SET try_count = try_count + 1 WHERE id IN(")
    val _inputSize: Int = tracksIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String? in tracksIds) {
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

  public override fun getTracksByIds(tracksIds: List<String>): List<TrackPersistence> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM tracks WHERE id IN(")
    val _inputSize: Int = tracksIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String? in tracksIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _item)
          }
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfArgs: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfTryCount: Int = getColumnIndexOrThrow(_stmt, "try_count")
        val _result: MutableList<TrackPersistence> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpArgs: String
          _tmpArgs = _stmt.getText(_columnIndexOfArgs)
          val _tmpTryCount: Int
          _tmpTryCount = _stmt.getLong(_columnIndexOfTryCount).toInt()
          _result.add(TrackPersistence(_tmpId,__converter.toMap(_tmpArgs), _tmpTryCount))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTracksPackageBy(count: Int): List<TrackPersistence> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM tracks WHERE try_count = 0 LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, count.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfArgs: Int = getColumnIndexOrThrow(_stmt, "data")
      val _columnIndexOfTryCount: Int = getColumnIndexOrThrow(_stmt, "try_count")
      val _result: MutableList<TrackPersistence> = mutableListOf()
      while (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpArgs: String
        _tmpArgs = _stmt.getText(_columnIndexOfArgs)
        val _tmpTryCount: Int
        _tmpTryCount = _stmt.getLong(_columnIndexOfTryCount).toInt()
        _result.add(TrackPersistence(_tmpId,__converter.toMap(_tmpArgs), _tmpTryCount))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
