/*
 * Implements StoriesDatabase for Room by supplying the open delegate, the invalidation tracker and
 * lazily built DAO instances. Room calls createOpenDelegate when it opens a connection. The
 * delegate creates both tables plus room_master_table on a fresh file, drops the entity tables
 * when asked, and validates the live schema against expected TableInfo descriptions. The identity
 * hash that createAllTables writes is the one Room compares on later opens. The tracker and
 * clearAllTables both work over the same two table names, so these lists must stay in step with
 * the CREATE statements.
 */
package ru.torbetra.story.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ru.torbetra.story.data.database.dao.FeedMetaDao
import ru.torbetra.story.data.database.dao.FeedMetaDao_Impl
import ru.torbetra.story.data.database.dao.StoriesMetaDao
import ru.torbetra.story.data.database.dao.StoriesMetaDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StoriesDatabase_Impl : StoriesDatabase() {
  /**
   * lazy defaults to synchronized initialization, so each DAO is built once, on first access, even
   * when several threads ask for it.
   */
  private val _storiesMetaDao: Lazy<StoriesMetaDao> = lazy {
    StoriesMetaDao_Impl(this)
  }

  private val _feedMetaDao: Lazy<FeedMetaDao> = lazy {
    FeedMetaDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must match the @Database version 1; the first hash is the same value inserted
    // into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "fb2e98b9b6ea02c922740bd8f1d869d1", "8a0abcbb2629d278df9dde866ee83692") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // is_liked and is_story_rotated default to 0 and first_date_read to NULL, which is what
        // rows inserted by the legacy migration, setting only uuid and is_liked, rely on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_meta` (`uuid` TEXT NOT NULL, `first_date_read` TEXT DEFAULT NULL, `is_story_rotated` INTEGER NOT NULL DEFAULT 0, `is_liked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `feed_meta` (`feed_name` TEXT NOT NULL, `feed_version` TEXT DEFAULT NULL, PRIMARY KEY(`feed_name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 together with INSERT OR REPLACE keeps room_master_table at a single row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb2e98b9b6ea02c922740bd8f1d869d1')")
      }

      // Only the entity tables are dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `story_meta`")
        connection.execSQL("DROP TABLE IF EXISTS `feed_meta`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This runs on every open, so table-change observation is set up before any DAO query is
        // tracked.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The tables are checked in order, and the first mismatch returns at once, so feed_meta is
      // not examined when story_meta differs.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsStoryMeta: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null, primary-key position (1 here, 0 for non-key
        // columns), default value and origin.
        _columnsStoryMeta.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is the text "NULL" to match DEFAULT NULL in the CREATE statement; a mismatch
        // here fails validation.
        _columnsStoryMeta.put("first_date_read", TableInfo.Column("first_date_read", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryMeta.put("is_story_rotated", TableInfo.Column("is_story_rotated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryMeta.put("is_liked", TableInfo.Column("is_liked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryMeta: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryMeta: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStoryMeta: TableInfo = TableInfo("story_meta", _columnsStoryMeta, _foreignKeysStoryMeta, _indicesStoryMeta)
        // read loads the table's actual columns, foreign keys and indices from the open
        // connection.
        val _existingStoryMeta: TableInfo = read(connection, "story_meta")
        // The expected and found descriptions go into the failure message so the differing column
        // can be seen.
        if (!_infoStoryMeta.equals(_existingStoryMeta)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |story_meta(ru.torbetra.story.data.database.entity.StoryMeta).
              | Expected:
              |""".trimMargin() + _infoStoryMeta + """
              |
              | Found:
              |""".trimMargin() + _existingStoryMeta)
        }
        val _columnsFeedMeta: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFeedMeta.put("feed_name", TableInfo.Column("feed_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFeedMeta.put("feed_version", TableInfo.Column("feed_version", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeedMeta: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFeedMeta: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFeedMeta: TableInfo = TableInfo("feed_meta", _columnsFeedMeta, _foreignKeysFeedMeta, _indicesFeedMeta)
        val _existingFeedMeta: TableInfo = read(connection, "feed_meta")
        if (!_infoFeedMeta.equals(_existingFeedMeta)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |feed_meta(ru.torbetra.story.data.database.entity.FeedMeta).
              | Expected:
              |""".trimMargin() + _infoFeedMeta + """
              |
              | Found:
              |""".trimMargin() + _existingFeedMeta)
        }
        // Reached only when both tables match exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables, so only the two entity tables are observed for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "story_meta", "feed_meta")
  }

  public override fun clearAllTables() {
    // Deletes the rows of both tables but keeps their schema; the flag is false because neither
    // table declares foreign keys.
    super.performClear(false, "story_meta", "feed_meta")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO's required converters are collected under its interface class.
    _typeConvertersMap.put(StoriesMetaDao::class, StoriesMetaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FeedMetaDao::class, FeedMetaDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration spec is declared, so this set is always empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // No auto-migrations exist, so any schema version bump has no migration path here.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each read goes through the lazy holder, returning the same instance after the first call.
   */
  public override val storiesMetaDao: StoriesMetaDao
    get() = _storiesMetaDao.value

  public override val feedMetaDao: FeedMetaDao
    get() = _feedMetaDao.value
}
