/*
 * Implements FeedMetaDao on top of Room. It reads one feed_meta row by feed name and inserts a
 * FeedMeta through an insert adapter. Both run as suspending calls on a database connection.
 */
package ru.torbetra.story.`data`.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ru.torbetra.story.`data`.database.entity.FeedMeta

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class FeedMetaDao_Impl(
  __db: RoomDatabase,
) : FeedMetaDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfFeedMeta: FeedMetaInsertAdapter = FeedMetaInsertAdapter()

  public override suspend fun getFeedMetaById(name: String): FeedMeta? {
    val _sql: String = "SELECT * FROM feed_meta WHERE feed_name = ?"
    // The flags ask for a read-only connection with no transaction around the query.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement on every path, including when getColumnIndexOrThrow
      // throws for a missing column.
      try {
        _stmt.bindText(1, name)
        val _columnIndexOfFeedName: Int = getColumnIndexOrThrow(_stmt, "feed_name")
        val _columnIndexOfFeedVersion: Int = getColumnIndexOrThrow(_stmt, "feed_version")
        // Only the first matching row is read, and no row yields null. feed_version may be null,
        // but feed_name is read as non-null.
        if (_stmt.step()) {
          FeedMeta(
            _stmt.getText(_columnIndexOfFeedName),
            if (_stmt.isNull(_columnIndexOfFeedVersion)) null else _stmt.getText(_columnIndexOfFeedVersion),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction, so a failed insert leaves
   * nothing half-written.
   */
  public override suspend fun insertFeedMeta(story: FeedMeta): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFeedMeta.insert(_connection, story)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
