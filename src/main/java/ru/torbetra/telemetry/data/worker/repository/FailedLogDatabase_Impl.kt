/*
 * Concrete database behind FailedLogDatabase. It creates and validates the single failed_logs
 * table, supplies the DAO lazily, and registers that table for change tracking. Room uses the open
 * delegate to create tables on a fresh file, compare the table on disk with the expected schema,
 * and set up tracking on open.
 */
package ru.torbetra.telemetry.data.worker.repository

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
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class FailedLogDatabase_Impl : FailedLogDatabase() {
  /**
   * The DAO is built on first use, and every failedLogDao call returns that same instance.
   */
  private val _failedLogDao: Lazy<FailedLogDao> = lazy {
    FailedLogDao_Impl(this)
  }

  public override fun clearAllTables() {
    // Only the entity table is emptied. The bookkeeping table keeps its row.
    super.performClear(false, "failed_logs")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version. The first hash string is the one written to
    // room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "32abecaebf74aad65fc6966ebb1f57ed", "32eab9bc6431c8f6e468e4fc539be290") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is a TEXT primary key, so each log id is stored once, and every column is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `failed_logs` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `data` TEXT NOT NULL, `attempts` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row, so recreating the tables rewrites the stored hash
        // instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32abecaebf74aad65fc6966ebb1f57ed')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // On a destructive migration the table is dropped, and createAllTables then rebuilds it
        // empty.
        connection.execSQL("DROP TABLE IF EXISTS `failed_logs`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up invalidation tracking each time a connection opens, so observers of failed_logs
        // see changes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsFailedLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Only id has primary-key position 1. The others use 0, which means they are not part of
        // the key.
        _columnsFailedLogs.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFailedLogs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFailedLogs.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFailedLogs.put("attempts", TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFailedLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFailedLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFailedLogs: TableInfo = TableInfo("failed_logs", _columnsFailedLogs, _foreignKeysFailedLogs, _indicesFailedLogs)
        val _existingFailedLogs: TableInfo = read(connection, "failed_logs")
        // Any difference in columns, types, nullability or keys fails validation, and the message
        // shows the expected and the found table info.
        if (!_infoFailedLogs.equals(_existingFailedLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |failed_logs(ru.torbetra.telemetry.data.worker.repository.dao.FailedLogEntity).
              | Expected:
              |""".trimMargin() + _infoFailedLogs + """
              |
              | Found:
              |""".trimMargin() + _existingFailedLogs)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only failed_logs is tracked, with no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "failed_logs")
  }

  /**
   * No auto migrations are declared, so this list and the spec set below are empty.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Reports the DAO's required converters, keyed by the DAO class.
    _typeConvertersMap.put(FailedLogDao::class, FailedLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun failedLogDao(): FailedLogDao = _failedLogDao.value
}
