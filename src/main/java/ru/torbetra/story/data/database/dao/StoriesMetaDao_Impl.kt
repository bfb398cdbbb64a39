/*
 * Stores and reads per-story metadata in the story_meta table through Room. insertMetaData writes
 * one StoryMeta through the insert adapter, and getStoryMetaById reads one back by uuid. Both use
 * the same LocalDateTimeConverters instance for firstDateRead, which is kept as text, and both
 * keep the two flags as the integers 1 or 0.
 */
package ru.torbetra.story.`data`.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.LocalDateTime
import kotlin.reflect.KClass
import ru.torbetra.story.`data`.database.converter.LocalDateTimeConverters
import ru.torbetra.story.`data`.database.entity.StoryMeta

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class StoriesMetaDao_Impl(
  __db: RoomDatabase,
) : StoriesMetaDao {
  private val __db: RoomDatabase = __db

  private val __localDateTimeConverters: LocalDateTimeConverters = LocalDateTimeConverters()

  /**
   * Binds the four placeholders in column order: uuid, date text or NULL, rotated flag, liked
   * flag. A row that conflicts on a unique key is replaced instead of failing the insert.
   */
  private val __insertAdapterOfStoryMeta: EntityInsertAdapter<StoryMeta> = object : EntityInsertAdapter<StoryMeta>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `story_meta` (`uuid`,`first_date_read`,`is_story_rotated`,`is_liked`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StoryMeta) {
      statement.bindText(1, entity.uuid)
      val _tmp: String? = __localDateTimeConverters.fromLocalDateTime(entity.firstDateRead)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      statement.bindLong(3, if (entity.isStoryRotated) 1L else 0L)
      statement.bindLong(4, if (entity.isLiked) 1L else 0L)
    }
  }

  /**
   * The flags ask for a writable connection and run the insert inside a transaction.
   */
  public override suspend fun insertMetaData(story: StoryMeta): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryMeta.insert(_connection, story)
  }

  public override suspend fun getStoryMetaById(id: String): StoryMeta? {
    val _sql: String = "SELECT * FROM story_meta WHERE uuid = ?"
    // Uses a read-only connection with no transaction, and only the first matching row is used.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfFirstDateRead: Int = getColumnIndexOrThrow(_stmt, "first_date_read")
        val _columnIndexOfIsStoryRotated: Int = getColumnIndexOrThrow(_stmt, "is_story_rotated")
        val _columnIndexOfIsLiked: Int = getColumnIndexOrThrow(_stmt, "is_liked")
        // No row for this id returns null rather than throwing.
        if (_stmt.step()) {
          val _tmpFirstDateRead: LocalDateTime? = __localDateTimeConverters.toLocalDateTime(
            if (_stmt.isNull(_columnIndexOfFirstDateRead)) null else _stmt.getText(_columnIndexOfFirstDateRead)
          )
          // A flag reads as true for any nonzero value, so the 1L written by bind comes back as
          // true and 0L comes back as false.
          StoryMeta(
            _stmt.getText(_columnIndexOfUuid),
            _tmpFirstDateRead,
            _stmt.getLong(_columnIndexOfIsStoryRotated).toInt() != 0,
            _stmt.getLong(_columnIndexOfIsLiked).toInt() != 0,
          )
        } else {
          null
        }
      } finally {
        // Closed in finally so the statement is released even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty since the converter is created inside this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
