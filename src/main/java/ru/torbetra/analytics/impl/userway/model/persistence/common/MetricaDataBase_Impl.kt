/*
 * Backs MetricaDataBase: it builds the DAOs lazily, names the tables Room watches for changes, and
 * lists the 2→3 migration. Its open delegate creates the version 3 schema on a fresh file and
 * drops the tables when asked. On open, that delegate checks that both tables match the expected
 * definitions; Room calls it when opening the database and fails on a mismatch.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.common

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import kotlin.Lazy
import kotlin.reflect.KClass

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackDao
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackDao_Impl
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkDao
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkDao_Impl

@Suppress("ktlint")
internal class MetricaDataBase_Impl : MetricaDataBase() {
  /**
   * Each DAO is built on first access with this database and then reused; Kotlin's default lazy is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _trackDao: Lazy<TrackDao> = lazy {
    TrackDao_Impl(this)
  }

  private val _workDao: Lazy<WorkDao> = lazy {
    WorkDao_Impl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Changes to "tracks" and "works" are what observers are notified about; there are no FTS
    // shadow tables or views, so both maps are empty.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "tracks", "works")
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The version must equal the @Database version, and the first hash is the same value stored
    // into room_master_table below.
    val _openDelegate = object : RoomOpenDelegate(3, "d6883067ba4ef6b9c8a67ef59450f84b", "5268b8a1981352b257a198814f435cad") {
      override fun createAllTables(connection: SQLiteConnection) {
        // These statements produce the same shape as the 2→3 migration, so fresh and upgraded
        // databases both pass onValidateSchema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tracks` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `try_count` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `works` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `data` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_works_type_data` ON `works` (`type`, `data`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single identity row, and reopening overwrites it
        // instead of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6883067ba4ef6b9c8a67ef59450f84b')")
      }

      // Only the entity tables are dropped, and IF EXISTS lets this run against a partly created
      // schema.
      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `tracks`")
        connection.execSQL("DROP TABLE IF EXISTS `works`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // The invalidation tracker is set up on each open connection so that table-change
        // notifications work.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // This runs before any migration so that leftover FTS content-sync triggers do not act on
        // the tables being rebuilt.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each table's expected TableInfo is compared with what TableInfo.read finds on disk, and
      // the first mismatch returns a failure with both descriptions; in each Column, true means
      // NOT NULL and the number is the primary-key position, so tracks.id is key column 1.
      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTracks = mutableMapOf<String, TableInfo.Column>()
        _columnsTracks.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTracks.put("try_count", TableInfo.Column("try_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTracks = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesTracks = mutableSetOf<TableInfo.Index>()
        val _infoTracks = TableInfo("tracks", _columnsTracks, _foreignKeysTracks, _indicesTracks)
        // The comparison covers columns, foreign keys and indices, so a missing or non-unique
        // works index fails validation just as a wrong column would.
        val _existingTracks = TableInfo.read(connection, "tracks")
        if (!_infoTracks.equals(_existingTracks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |tracks(ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence).
              | Expected:
              |""".trimMargin() + _infoTracks + """
              |
              | Found:
              |""".trimMargin() + _existingTracks)
        }
        val _columnsWorks = mutableMapOf<String, TableInfo.Column>()
        _columnsWorks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorks.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorks.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorks = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesWorks = mutableSetOf<TableInfo.Index>()
        // The unique ascending index on (type, data) rejects inserting the same type and data pair
        // twice.
        _indicesWorks.add(TableInfo.Index("index_works_type_data", true, listOf("type", "data"), listOf("ASC", "ASC")))
        val _infoWorks = TableInfo("works", _columnsWorks, _foreignKeysWorks, _indicesWorks)
        val _existingWorks = TableInfo.read(connection, "works")
        if (!_infoWorks.equals(_existingWorks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |works(ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence).
              | Expected:
              |""".trimMargin() + _infoWorks + """
              |
              | Found:
              |""".trimMargin() + _existingWorks)
        }
        // This line is reached only when both tables match exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun clearAllTables() {
    // The false flag is passed because neither table declares foreign keys, as the empty
    // foreign-key sets above show.
    super.performClear(false, "tracks", "works")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(TrackDao::class, TrackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkDao::class, WorkDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No spec has to be supplied through the builder, because the migration creates its own spec
   * instance.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    // Room applies this migration when it opens a file at version 2.
    _autoMigrations.add(MetricaDataBase_AutoMigration_2_3_Impl())
    return _autoMigrations
  }

  override fun trackDao(): TrackDao = _trackDao.value

  override fun workDao(): WorkDao = _workDao.value
}
