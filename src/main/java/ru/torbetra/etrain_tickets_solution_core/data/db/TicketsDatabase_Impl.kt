/*
 * Builds and checks the SQLite schema for a single `tickets` table and hands out the database's
 * one DAO. createOpenDelegate returns a delegate that carries schema version 6 and two identity
 * hashes. The opener calls createAllTables on a fresh file, onPreMigrate and onPostMigrate around
 * upgrades, onValidateSchema to compare the live table with the expected columns, and onOpen to
 * start change tracking. createInvalidationTracker and clearAllTables both name `tickets`, so
 * observers see writes and clears there. No auto-migrations or specs are declared, so upgrades use
 * only explicitly supplied Migration objects.
 */
package ru.torbetra.etrain_tickets_solution_core.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class TicketsDatabase_Impl : TicketsDatabase() {
  /**
   * The DAO is built on the first ticketsDao() call, bound to this database instance, and the same
   * object is returned on every later call.
   */
  private val _ticketsDao: Lazy<TicketsDao> = lazy {
    TicketsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 6 must equal the highest migration target. The first hash is the one written into
    // room_master_table below, so a stored hash that differs on open means the file's schema is
    // not the one this code expects.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6,
        "1d4d447ce5587cb146c05c3199e4e909", "7eddd1b7714ae3d0c891d3c5269929b5") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Nullability here must agree with the flags in onValidateSchema. Columns without NOT
        // NULL, such as purchaseTimeStamp, barCode and pdf417, are exactly the ones marked false
        // there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id` TEXT NOT NULL, `stationFrom` TEXT NOT NULL, `stationFromCode` INTEGER NOT NULL, `stationTo` TEXT NOT NULL, `stationToCode` INTEGER NOT NULL, `stationFromHasNfc` INTEGER NOT NULL, `stationToHasNfc` INTEGER NOT NULL, `date` TEXT NOT NULL, `status` INTEGER NOT NULL, `validTill` TEXT NOT NULL, `purchaseTimeStamp` INTEGER, `activateTimeStamp` INTEGER, `trainType` INTEGER NOT NULL, `barCode` TEXT, `pdf417` TEXT, `ticketNumber` INTEGER, `ticketBody` TEXT, `price` TEXT, `tariffId` INTEGER NOT NULL, `providerName` TEXT NOT NULL, `providerCode` TEXT NOT NULL, `nfcFeatureType` INTEGER NOT NULL, `activateType` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id makes INSERT OR REPLACE keep exactly one hash row, overwriting it rather
        // than adding a second.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d4d447ce5587cb146c05c3199e4e909')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only `tickets` is dropped. room_master_table stays, and the next createAllTables
        // rewrites its hash.
        connection.execSQL("DROP TABLE IF EXISTS `tickets`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker is initialised on every open so it can observe writes to `tickets` made
        // through this connection.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTickets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each Column gives the name, declared type, NOT NULL flag, primary-key position and
        // default value. The key position is 1 only for id and 0 elsewhere, and no column has a
        // default.
        _columnsTickets.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("stationFrom", TableInfo.Column("stationFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("stationFromCode", TableInfo.Column("stationFromCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("stationTo", TableInfo.Column("stationTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("stationToCode", TableInfo.Column("stationToCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("stationFromHasNfc", TableInfo.Column("stationFromHasNfc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("stationToHasNfc", TableInfo.Column("stationToHasNfc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("validTill", TableInfo.Column("validTill", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("purchaseTimeStamp", TableInfo.Column("purchaseTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("activateTimeStamp", TableInfo.Column("activateTimeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("trainType", TableInfo.Column("trainType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("barCode", TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("pdf417", TableInfo.Column("pdf417", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("ticketNumber", TableInfo.Column("ticketNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("ticketBody", TableInfo.Column("ticketBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("price", TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("tariffId", TableInfo.Column("tariffId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("providerName", TableInfo.Column("providerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("providerCode", TableInfo.Column("providerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("nfcFeatureType", TableInfo.Column("nfcFeatureType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTickets.put("activateType", TableInfo.Column("activateType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTickets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTickets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTickets: TableInfo = TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets)
        // read loads the actual columns, foreign keys and indices from the open file. TableInfo
        // equality then compares them with the expected set, so any missing, extra, retyped or
        // differently nullable column fails validation.
        val _existingTickets: TableInfo = read(connection, "tickets")
        if (!_infoTickets.equals(_existingTickets)) {
          // The message names the entity class and prints both schemas. For example, a file
          // lacking `pdf417` would show that column under Expected but not under Found.
          return RoomOpenDelegate.ValidationResult(false,
              "tickets(ru.torbetra.etrain_tickets_solution_core.data.db.TicketEntity).\n Expected:\n" +
              _infoTickets + "\n Found:\n" + _existingTickets)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps are empty because `tickets` is the only observed table and nothing here declares
    // shadow tables or views over it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tickets")
  }

  public override fun clearAllTables() {
    // false means no foreign keys need handling during the clear, consistent with the empty
    // foreign-key set in onValidateSchema.
    super.performClear(false, "tickets")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converters the DAO needs come from TicketsDao_Impl, keyed by the DAO interface they
    // serve.
    _typeConvertersMap.put(TicketsDao::class, TicketsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun ticketsDao(): TicketsDao = _ticketsDao.value
}
