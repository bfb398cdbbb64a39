/*
 * Implements SuggestDao on Room. Writes go through performBlocking as transactions that block the
 * calling thread. Each read is an RxJava Observable from RxRoom.createObservable, which runs its
 * query on subscription. Two insert adapters bind entity fields to INSERT OR REPLACE statements,
 * and every station read uses readStationSearchList to turn rows into StationSearch objects. Each
 * query statement is prepared inside its block and closed in finally, so it lasts for one run
 * only.
 */
package ru.torbetra.etrains.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Observable
import kotlin.reflect.KClass
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.screens.search.model.Direction

/**
 * Room-backed SuggestDao over the tables suggest_station (StationSearch, stationId in the column
 * number) and direction that EtrainDatabase_Impl creates. The observable reads run again whenever
 * suggest_station changes.
 */
@Suppress("ktlint", "RedundantVisibilityModifier")
public class SuggestDao_Impl(
  __db: RoomDatabase,
) : SuggestDao {
  /**
   * Used by every write and every observable below; the insert adapters receive a connection per
   * call rather than holding the database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfStationSearch: EntityInsertAdapter<StationSearch>

  private val __insertAdapterOfDirection: EntityInsertAdapter<Direction>

  init {
    this.__db = __db
    // With OR REPLACE, a row that clashes with an existing key or unique constraint replaces the
    // old row instead of failing the insert.
    this.__insertAdapterOfStationSearch = object : EntityInsertAdapter<StationSearch>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `suggest_station` (`id`,`region`,`stationName`,`regionName`,`stationNameLow`,`index`,`searchIndex`,`number`,`directionId`,`weight`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StationSearch) {
        // id is bound as non-null text, while the other text fields become SQL NULL when they are
        // null.
        statement.bindText(1, entity.id)
        statement.bindTextOrNull(2, entity.region)
        statement.bindTextOrNull(3, entity.stationName)
        statement.bindTextOrNull(4, entity.regionName)
        statement.bindTextOrNull(5, entity.stationNameLow)
        statement.bindTextOrNull(6, entity.index)
        statement.bindTextOrNull(7, entity.searchIndex)
        // stationId is stored in the column named number, which getSuggestHistory and
        // getSuggestByStationId query. The Int is widened to Long for binding.
        statement.bindLong(8, entity.stationId.toLong())
        statement.bindLong(9, entity.directionId.toLong())
        statement.bindLong(10, entity.weight.toLong())
        // A null coordinate is stored as SQL NULL. In getNearestStations, ABS(NULL - ?) is NULL,
        // so such a row never passes the distance filter.
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpLongitude)
        }
      }
    }
    // In this adapter all three Direction values are bound as non-null, and id is already a Long.
    this.__insertAdapterOfDirection = object : EntityInsertAdapter<Direction>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `direction` (`id`,`region`,`name`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Direction) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.region)
        statement.bindText(3, entity.name)
      }
    }
  }

  /**
   * The false and true arguments make this a writable call inside a transaction, so the whole list
   * is inserted, or nothing is if any row throws.
   */
  public override fun saveSuggest(suggest: List<StationSearch>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfStationSearch.insert(_connection, suggest)
  }

  public override fun saveDirections(directions: List<Direction>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDirection.insert(_connection, directions)
  }

  /**
   * Runs the interface's own body inside the one write transaction opened here, so whatever that
   * body does commits or rolls back as a unit.
   */
  public override fun deleteAndSaveSuggest(suggest: List<StationSearch>): Unit = performBlocking(__db, false, true) { _ ->
    super.deleteAndSaveSuggest(suggest)
  }

  public override fun deleteAndSaveDirection(directions: List<Direction>): Unit = performBlocking(__db, false, true) { _ ->
    super.deleteAndSaveDirection(directions)
  }

  public override fun getSuggest(filter: String): Observable<List<StationSearch>> {
    // The query appends % to the filter for a prefix match: filter ab becomes the pattern ab%. A %
    // or _ in the filter also acts as a wildcard, and rows whose stationNameLow is NULL never
    // match.
    val _sql: String = "SELECT * FROM suggest_station WHERE stationNameLow LIKE ? || '%'"
    // Only suggest_station is watched, so changes to the direction table do not rerun this query.
    return RxRoom.createObservable(__db, false, arrayOf("suggest_station")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filter)
        readStationSearchList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSuggestHistory(list: List<Int>): Observable<List<StationSearch>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM suggest_station WHERE number IN (")
    // Writes list.size comma-separated placeholders. For example, the list [12, 40, 7] gives IN
    // (?,?,?) and binds 12, 40 and 7 at indexes 1 to 3. An empty list gives IN (), which SQLite
    // accepts and which matches no row.
    appendPlaceholders(_stringBuilder, list.size)
    _stringBuilder.append(")")
    // The SQL text is built once per call with the list size at that moment, and every rerun of
    // the observable binds from the same list.
    val _sql: String = _stringBuilder.toString()
    return RxRoom.createObservable(__db, false, arrayOf("suggest_station")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in list) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        readStationSearchList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSuggestByStationId(stationId: Int): Observable<StationSearch> {
    val _sql: String = "SELECT * FROM suggest_station WHERE number = ? LIMIT 1"
    return RxRoom.createObservable(__db, false, arrayOf("suggest_station")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, stationId.toLong())
        // With no row the block returns null and the observable emits nothing for this run.
        readStationSearchList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllStations(): Observable<List<StationSearch>> {
    // In SQLite, NULL sorts first in ASC order, so stations with a null stationName come first.
    val _sql: String = "SELECT * FROM suggest_station ORDER BY stationName ASC"
    return RxRoom.createObservable(__db, false, arrayOf("suggest_station")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readStationSearchList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNearestStations(lat: Double, lng: Double): Observable<List<StationSearch>> {
    // Keeps rows strictly within 0.2 of the point on each axis and returns at most 5. Rows are
    // ranked by latitude gap first, with longitude only as a tie-break. For example, a gap of 0.01
    // in latitude and 0.19 in longitude ranks before a gap of 0.02 in latitude and 0 in longitude.
    // A latitude gap of 0.21 is excluded.
    val _sql: String = "SELECT * FROM suggest_station WHERE (ABS(latitude - ?) < 0.2) AND (ABS(longitude - ?) < 0.2) ORDER BY ABS(latitude - ?), ABS(longitude - ?) LIMIT 5"
    return RxRoom.createObservable(__db, false, arrayOf("suggest_station")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The four placeholders are bound in the order they appear: two for the filter and two for
        // the ordering, with the same values.
        _stmt.bindDouble(1, lat)
        _stmt.bindDouble(2, lng)
        _stmt.bindDouble(3, lat)
        _stmt.bindDouble(4, lng)
        readStationSearchList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * step() runs the DELETE once inside a write transaction, removing every row.
   */
  public override fun deleteSuggest() {
    val _sql: String = "DELETE FROM suggest_station"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the direction table the same way. No observable in this class watches direction.
   */
  public override fun deleteDirection() {
    val _sql: String = "DELETE FROM direction"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up each column index by name once per statement, and getColumnIndexOrThrow fails if a
   * column is missing. It then reads rows until step() returns false, so no rows give an empty
   * list. The caller must bind the parameters first and is the one that closes the statement.
   */
  private fun readStationSearchList(_stmt: SQLiteStatement): List<StationSearch> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
    val _columnIndexOfStationName: Int = getColumnIndexOrThrow(_stmt, "stationName")
    val _columnIndexOfRegionName: Int = getColumnIndexOrThrow(_stmt, "regionName")
    val _columnIndexOfStationNameLow: Int = getColumnIndexOrThrow(_stmt, "stationNameLow")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
    val _columnIndexOfSearchIndex: Int = getColumnIndexOrThrow(_stmt, "searchIndex")
    val _columnIndexOfStationId: Int = getColumnIndexOrThrow(_stmt, "number")
    val _columnIndexOfDirectionId: Int = getColumnIndexOrThrow(_stmt, "directionId")
    val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
    val _result: MutableList<StationSearch> = mutableListOf()
    while (_stmt.step()) {
      val _item = StationSearch()
      // id is read with getText because it is written as non-null. The nullable text columns go
      // through getTextOrNull.
      _item.id = _stmt.getText(_columnIndexOfId)
      _item.region = _stmt.getTextOrNull(_columnIndexOfRegion)
      _item.stationName = _stmt.getTextOrNull(_columnIndexOfStationName)
      _item.regionName = _stmt.getTextOrNull(_columnIndexOfRegionName)
      _item.stationNameLow = _stmt.getTextOrNull(_columnIndexOfStationNameLow)
      _item.index = _stmt.getTextOrNull(_columnIndexOfIndex)
      _item.searchIndex = _stmt.getTextOrNull(_columnIndexOfSearchIndex)
      // toInt keeps only the low 32 bits of a Long; values written from Int fields round-trip
      // unchanged.
      _item.stationId = _stmt.getLong(_columnIndexOfStationId).toInt()
      _item.directionId = _stmt.getLong(_columnIndexOfDirectionId).toInt()
      _item.weight = _stmt.getLong(_columnIndexOfWeight).toInt()
      // The isNull check keeps a stored NULL as null, where getDouble alone would give 0.0.
      _item.latitude = if (_stmt.isNull(_columnIndexOfLatitude)) null else _stmt.getDouble(_columnIndexOfLatitude)
      _item.longitude = if (_stmt.isNull(_columnIndexOfLongitude)) null else _stmt.getDouble(_columnIndexOfLongitude)
      _result.add(_item)
    }
    return _result
  }

  /**
   * This helper binds SQL NULL for a null string and text otherwise. It mirrors getTextOrNull on
   * the read side.
   */
  private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
  }

  private fun SQLiteStatement.getTextOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

  public companion object {
    // Returns an empty list because this DAO needs no type converter classes.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
