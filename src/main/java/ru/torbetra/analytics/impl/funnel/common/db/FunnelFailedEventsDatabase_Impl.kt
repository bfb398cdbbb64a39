/*
 * Implements the database class Room drives: it creates and drops the one table, checks on open
 * that the table on disk has exactly the expected columns, wires that table into change tracking,
 * and lazily builds the DAO. Rows of every Type share this table and are told apart by its type
 * column. When validation fails, opening the database fails with the expected and found table
 * descriptions.
 */
package ru.torbetra.analytics.impl.funnel.common.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao
import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao_Impl

internal class FunnelFailedEventsDatabase_Impl : FunnelFailedEventsDatabase() {
  /**
   * Built on the first funnelFailedEventsDao call and reused afterwards, so all callers of one
   * database share one DAO object.
   */
  private val _funnelFailedEventsDao: Lazy<FunnelFailedEventsDao> = lazy {
    FunnelFailedEventsDao_Impl(this)
  }

  /**
   * No auto-migrations are declared, so this list is always empty.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 1 matches version = 1 in @Database; the first string is the same value createAllTables
    // writes as identity_hash, letting the stored schema be matched against this one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "122c888ae200ebca8d3c6153417eb286", "1713b0797a8535bd6e12a686e70e67a6") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is the INTEGER PRIMARY KEY with no AUTOINCREMENT; type holds the integer code from
        // FunnelEventTypeConverter, and params holds the JSON text from the mapper.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `appsflyer_failed_events` (`id` INTEGER NOT NULL, `eventName` TEXT NOT NULL, `params` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 is the single fixed slot for the hash; INSERT OR REPLACE overwrites it rather
        // than adding a second row on re-creation.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '122c888ae200ebca8d3c6153417eb286')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped; room_master_table stays, and its hash row is overwritten
        // if createAllTables runs again.
        connection.execSQL("DROP TABLE IF EXISTS `appsflyer_failed_events`")
      }

      // Nothing is seeded on first creation; the table starts empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, attaching the tracker from createInvalidationTracker to this
        // connection so later writes to the table can be reported.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text-search sync triggers before a migration; this schema declares no such
        // tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Each Column gives name, SQL type, NOT NULL flag, primary-key position (1 for id, 0 for
        // columns outside the key) and no default value.
        val _columnsAppsflyerFailedEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppsflyerFailedEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsflyerFailedEvents.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsflyerFailedEvents.put("params", TableInfo.Column("params", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsflyerFailedEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppsflyerFailedEvents.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the table on disk must have no foreign keys and no indices to pass.
        val _foreignKeysAppsflyerFailedEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppsflyerFailedEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppsflyerFailedEvents: TableInfo = TableInfo("appsflyer_failed_events",
            _columnsAppsflyerFailedEvents, _foreignKeysAppsflyerFailedEvents,
            _indicesAppsflyerFailedEvents)
        // Reads the live table description from the connection so it can be compared field by
        // field with the expected one.
        val _existingAppsflyerFailedEvents: TableInfo = read(connection, "appsflyer_failed_events")
        // Any difference in a column's name, type, nullability or key position lands here; the
        // message prints both descriptions for diagnosis.
        if (!_infoAppsflyerFailedEvents.equals(_existingAppsflyerFailedEvents)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |appsflyer_failed_events(ru.torbetra.analytics.impl.db.FunnelFailedEventEntity).
              | Expected:
              |${_infoAppsflyerFailedEvents}
              | Found:
              |${_existingAppsflyerFailedEvents}
              """.trimMargin())
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the one table is tracked; there are no views or shadow tables, so both maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "appsflyer_failed_events")
  }

  public override fun clearAllTables() {
    // false tells performClear this schema has no foreign keys to account for while emptying the
    // table.
    super.performClear(false, "appsflyer_failed_events")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers the converter classes the DAO needs, as reported by FunnelFailedEventsDao_Impl,
    // keyed by the DAO interface.
    _typeConvertersMap.put(FunnelFailedEventsDao::class, FunnelFailedEventsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty, matching the empty list from createAutoMigrations.
    return _autoMigrationSpecsSet
  }

  /**
   * Every call returns the same lazily created DAO instance.
   */
  public override fun funnelFailedEventsDao(): FunnelFailedEventsDao = _funnelFailedEventsDao.value
}
