/*
 * Defines the concrete Room database for EtrainDatabase. It creates, drops and checks seven tables
 * through an open delegate, registers the same seven table names with the invalidation tracker and
 * with clearAllTables, and hands out one instance of each DAO. When Room opens the file, it calls
 * createAllTables on a new database, onValidateSchema to compare each live table with the expected
 * layout, and onOpen to start change tracking. The table list is written out in the create and
 * drop statements, in createInvalidationTracker and in clearAllTables, so adding or removing a
 * table means editing every one of those places.
 */
package ru.torbetra.etrains.data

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
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao_Impl
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.db.dao.SuggestDao_Impl
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao_Impl
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao_Impl
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao_Impl
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao_Impl
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction_Impl

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EtrainDatabase_Impl : EtrainDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls to routeScheduleDao()
   * still build only one RouteScheduleDao_Impl, bound to this database; the other six fields below
   * follow the same pattern.
   */
  private val _routeScheduleDao: Lazy<RouteScheduleDao> = lazy {
    RouteScheduleDao_Impl(this)
  }

  private val _routeMainDataDao: Lazy<RouteMainDataDao> = lazy {
    RouteMainDataDao_Impl(this)
  }

  private val _routeVariantDataDao: Lazy<RouteVariantDataDao> = lazy {
    RouteVariantDataDao_Impl(this)
  }

  private val _trainRouteTransaction: Lazy<TrainRouteTransaction> = lazy {
    TrainRouteTransaction_Impl(this)
  }

  private val _suggestDao: Lazy<SuggestDao> = lazy {
    SuggestDao_Impl(this)
  }

  private val _buyLinksDao: Lazy<BuyLinksDao> = lazy {
    BuyLinksDao_Impl(this)
  }

  private val _alertDao: Lazy<AlertDao> = lazy {
    AlertDao_Impl(this)
  }

  /**
   * Room asks for this delegate when it opens the database; version 8 and the identity strings
   * passed below decide whether the stored schema is accepted, migrated or rejected.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first identity string is the exact value that createAllTables writes into
    // room_master_table, so the two literals must change together; Room compares the stored
    // identity_hash with these values on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8,
        "3006c92e12b648dfd25b012449e25a0f", "652c72cacceab9a7736b8ed25bc606b1") {
      // Every statement uses IF NOT EXISTS, so running it again on a file where some tables
      // already exist does not fail; the unique index has to come after buy_links_data, because it
      // refers to that table.
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT makes SQLite hand out ids that are never reused after deletes, so the key
        // ordering is stricter than with a plain INTEGER PRIMARY KEY.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stationNumberFrom` INTEGER NOT NULL, `stationNumberTo` INTEGER NOT NULL, `mainTripHash` TEXT NOT NULL, `trainTypes` TEXT NOT NULL)")
        // The key is the text id, not number; every column name is backtick-quoted, which is
        // needed at least for `index`, a reserved word in SQLite.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `suggest_station` (`id` TEXT NOT NULL, `region` TEXT, `stationName` TEXT, `regionName` TEXT, `stationNameLow` TEXT, `index` TEXT, `searchIndex` TEXT, `number` INTEGER NOT NULL, `directionId` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`id`))")
        // Unlike the AUTOINCREMENT tables, direction takes its integer id from the caller, so
        // inserting an id that already exists collides on the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `direction` (`id` INTEGER NOT NULL, `region` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // route_main_data and route_variant_data share main_trip_hash, train_hash,
        // last_updated_date, train_info_json and route_stations_json; only the main table also
        // stores train_timetable_json and date_patch_json.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `route_main_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `main_trip_hash` TEXT NOT NULL, `train_hash` TEXT NOT NULL, `last_updated_date` INTEGER NOT NULL, `train_info_json` TEXT, `train_timetable_json` TEXT, `route_stations_json` TEXT NOT NULL, `date_patch_json` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `route_variant_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `main_trip_hash` TEXT NOT NULL, `train_hash` TEXT NOT NULL, `last_updated_date` INTEGER NOT NULL, `train_info_json` TEXT, `route_stations_json` TEXT NOT NULL)")
        // last_request_date is an INTEGER while links_date is TEXT, so the two date-like columns
        // are compared and stored differently.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `buy_links_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buy_links_data_id` TEXT NOT NULL, `station_from` INTEGER NOT NULL, `station_to` INTEGER NOT NULL, `links_date` TEXT NOT NULL, `last_request_date` INTEGER NOT NULL, `buy_links_data_json` TEXT NOT NULL)")
        // Because the index is UNIQUE, a second row with an existing buy_links_data_id breaks the
        // constraint; what happens then depends on the conflict clause of the insert that writes
        // it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_buy_links_data_buy_links_data_id` ON `buy_links_data` (`buy_links_data_id`)")
        // alert_data_id is the text primary key; message_hash and time_of_hiding are the only
        // nullable columns, so a row can exist before either is set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `alert_meta_data` (`alert_data_id` TEXT NOT NULL, `station_from` INTEGER NOT NULL, `station_to` INTEGER NOT NULL, `search_date` TEXT NOT NULL, `message_hash` TEXT, `time_of_hiding` INTEGER, PRIMARY KEY(`alert_data_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored identity string instead of adding a row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3006c92e12b648dfd25b012449e25a0f')")
      }

      // Only the seven entity tables are dropped; the buy_links_data unique index goes with its
      // table in SQLite, and room_master_table is left alone.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Filters`")
        connection.execSQL("DROP TABLE IF EXISTS `suggest_station`")
        connection.execSQL("DROP TABLE IF EXISTS `direction`")
        connection.execSQL("DROP TABLE IF EXISTS `route_main_data`")
        connection.execSQL("DROP TABLE IF EXISTS `route_variant_data`")
        connection.execSQL("DROP TABLE IF EXISTS `buy_links_data`")
        connection.execSQL("DROP TABLE IF EXISTS `alert_meta_data`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Tracking has to be initialised on every open, not just at creation, or writes to the
      // tables would not reach observers for that connection.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Room's full-text sync triggers are removed before migrations run, so a migration that
      // changes tables does not run into stale triggers.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, this builds the expected TableInfo, reads the live one with
      // read(connection, name), and returns on the first mismatch with a message giving the table,
      // its entity class and both layouts; the order of the blocks only decides which mismatch is
      // reported first.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsFilters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // TableInfo.Column takes the name, SQL type, not-null flag, position in the primary key (0
        // when the column is not part of it) and default value; here id is non-null, key position
        // 1 and has no default.
        _columnsFilters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsFilters.put("stationNumberFrom", TableInfo.Column("stationNumberFrom", "INTEGER", true, 0, null, 1))
        _columnsFilters.put("stationNumberTo", TableInfo.Column("stationNumberTo", "INTEGER", true, 0, null, 1))
        _columnsFilters.put("mainTripHash", TableInfo.Column("mainTripHash", "TEXT", true, 0, null, 1))
        _columnsFilters.put("trainTypes", TableInfo.Column("trainTypes", "TEXT", true, 0, null, 1))
        val _foreignKeysFilters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFilters: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFilters: TableInfo = TableInfo("Filters", _columnsFilters, _foreignKeysFilters, _indicesFilters)
        val _existingFilters: TableInfo = read(connection, "Filters")
        // TableInfo equality compares name, columns, foreign keys and indices; for example, if
        // stationNumberTo were nullable on disk, its not-null flag would be false against the
        // expected true, and validation would fail with this message.
        if (!_infoFilters.equals(_existingFilters)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Filters(ru.torbetra.etrains.data.models.entity.Filter).
              | Expected:
              |${_infoFilters}
              | Found:
              |${_existingFilters}
              """.trimMargin())
        }
        // The nullable columns of the CREATE statement appear here with not-null set to false;
        // only id, number, directionId and weight are expected to be NOT NULL.
        val _columnsSuggestStation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSuggestStation.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSuggestStation.put("region", TableInfo.Column("region", "TEXT", false, 0, null, 1))
        _columnsSuggestStation.put("stationName", TableInfo.Column("stationName", "TEXT", false, 0, null, 1))
        _columnsSuggestStation.put("regionName", TableInfo.Column("regionName", "TEXT", false, 0, null, 1))
        _columnsSuggestStation.put("stationNameLow", TableInfo.Column("stationNameLow", "TEXT", false, 0, null, 1))
        _columnsSuggestStation.put("index", TableInfo.Column("index", "TEXT", false, 0, null, 1))
        _columnsSuggestStation.put("searchIndex", TableInfo.Column("searchIndex", "TEXT", false, 0, null, 1))
        _columnsSuggestStation.put("number", TableInfo.Column("number", "INTEGER", true, 0, null, 1))
        _columnsSuggestStation.put("directionId", TableInfo.Column("directionId", "INTEGER", true, 0, null, 1))
        _columnsSuggestStation.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null, 1))
        _columnsSuggestStation.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsSuggestStation.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        val _foreignKeysSuggestStation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSuggestStation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSuggestStation: TableInfo = TableInfo("suggest_station", _columnsSuggestStation, _foreignKeysSuggestStation, _indicesSuggestStation)
        val _existingSuggestStation: TableInfo = read(connection, "suggest_station")
        if (!_infoSuggestStation.equals(_existingSuggestStation)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |suggest_station(ru.torbetra.etrains.data.models.StationSearch).
              | Expected:
              |${_infoSuggestStation}
              | Found:
              |${_existingSuggestStation}
              """.trimMargin())
        }
        // id is key position 1 with no AUTOINCREMENT, matching the CREATE statement, so it is
        // still checked as the primary key.
        val _columnsDirection: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDirection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDirection.put("region", TableInfo.Column("region", "TEXT", true, 0, null, 1))
        _columnsDirection.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysDirection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDirection: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDirection: TableInfo = TableInfo("direction", _columnsDirection, _foreignKeysDirection, _indicesDirection)
        val _existingDirection: TableInfo = read(connection, "direction")
        if (!_infoDirection.equals(_existingDirection)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |direction(ru.torbetra.etrains.screens.search.model.Direction).
              | Expected:
              |${_infoDirection}
              | Found:
              |${_existingDirection}
              """.trimMargin())
        }
        // Of the eight expected columns, train_info_json and train_timetable_json are the only
        // ones allowed to be null, and both JSON columns that follow are required.
        val _columnsRouteMainData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRouteMainData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRouteMainData.put("main_trip_hash", TableInfo.Column("main_trip_hash", "TEXT", true, 0, null, 1))
        _columnsRouteMainData.put("train_hash", TableInfo.Column("train_hash", "TEXT", true, 0, null, 1))
        _columnsRouteMainData.put("last_updated_date", TableInfo.Column("last_updated_date", "INTEGER", true, 0, null, 1))
        _columnsRouteMainData.put("train_info_json", TableInfo.Column("train_info_json", "TEXT", false, 0, null, 1))
        _columnsRouteMainData.put("train_timetable_json", TableInfo.Column("train_timetable_json", "TEXT", false, 0, null, 1))
        _columnsRouteMainData.put("route_stations_json", TableInfo.Column("route_stations_json", "TEXT", true, 0, null, 1))
        _columnsRouteMainData.put("date_patch_json", TableInfo.Column("date_patch_json", "TEXT", true, 0, null, 1))
        val _foreignKeysRouteMainData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRouteMainData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRouteMainData: TableInfo = TableInfo("route_main_data", _columnsRouteMainData, _foreignKeysRouteMainData, _indicesRouteMainData)
        val _existingRouteMainData: TableInfo = read(connection, "route_main_data")
        if (!_infoRouteMainData.equals(_existingRouteMainData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |route_main_data(ru.torbetra.etrains.data.models.entity.trainroute.RouteMainData).
              | Expected:
              |${_infoRouteMainData}
              | Found:
              |${_existingRouteMainData}
              """.trimMargin())
        }
        // This is the same layout as route_main_data minus the timetable and date-patch columns; a
        // copy of the main layout would fail this check.
        val _columnsRouteVariantData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRouteVariantData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRouteVariantData.put("main_trip_hash", TableInfo.Column("main_trip_hash", "TEXT", true, 0, null, 1))
        _columnsRouteVariantData.put("train_hash", TableInfo.Column("train_hash", "TEXT", true, 0, null, 1))
        _columnsRouteVariantData.put("last_updated_date", TableInfo.Column("last_updated_date", "INTEGER", true, 0, null, 1))
        _columnsRouteVariantData.put("train_info_json", TableInfo.Column("train_info_json", "TEXT", false, 0, null, 1))
        _columnsRouteVariantData.put("route_stations_json", TableInfo.Column("route_stations_json", "TEXT", true, 0, null, 1))
        val _foreignKeysRouteVariantData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRouteVariantData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRouteVariantData: TableInfo = TableInfo("route_variant_data", _columnsRouteVariantData, _foreignKeysRouteVariantData, _indicesRouteVariantData)
        val _existingRouteVariantData: TableInfo = read(connection, "route_variant_data")
        if (!_infoRouteVariantData.equals(_existingRouteVariantData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |route_variant_data(ru.torbetra.etrains.data.models.entity.trainroute.RouteVariantData).
              | Expected:
              |${_infoRouteVariantData}
              | Found:
              |${_existingRouteVariantData}
              """.trimMargin())
        }
        val _columnsBuyLinksData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBuyLinksData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBuyLinksData.put("buy_links_data_id", TableInfo.Column("buy_links_data_id", "TEXT", true, 0, null, 1))
        _columnsBuyLinksData.put("station_from", TableInfo.Column("station_from", "INTEGER", true, 0, null, 1))
        _columnsBuyLinksData.put("station_to", TableInfo.Column("station_to", "INTEGER", true, 0, null, 1))
        _columnsBuyLinksData.put("links_date", TableInfo.Column("links_date", "TEXT", true, 0, null, 1))
        _columnsBuyLinksData.put("last_request_date", TableInfo.Column("last_request_date", "INTEGER", true, 0, null, 1))
        _columnsBuyLinksData.put("buy_links_data_json", TableInfo.Column("buy_links_data_json", "TEXT", true, 0, null, 1))
        val _foreignKeysBuyLinksData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBuyLinksData: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected index is unique over buy_links_data_id in ascending order; if the index is
        // missing on disk or not unique, the index sets differ and the table fails validation.
        _indicesBuyLinksData.add(TableInfo.Index("index_buy_links_data_buy_links_data_id", true, listOf("buy_links_data_id"), listOf("ASC")))
        val _infoBuyLinksData: TableInfo = TableInfo("buy_links_data", _columnsBuyLinksData, _foreignKeysBuyLinksData, _indicesBuyLinksData)
        val _existingBuyLinksData: TableInfo = read(connection, "buy_links_data")
        if (!_infoBuyLinksData.equals(_existingBuyLinksData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |buy_links_data(ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity).
              | Expected:
              |${_infoBuyLinksData}
              | Found:
              |${_existingBuyLinksData}
              """.trimMargin())
        }
        // alert_data_id is key position 1 and TEXT, so a live table that used an integer key here
        // would be reported as a mismatch.
        val _columnsAlertMetaData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAlertMetaData.put("alert_data_id", TableInfo.Column("alert_data_id", "TEXT", true, 1, null, 1))
        _columnsAlertMetaData.put("station_from", TableInfo.Column("station_from", "INTEGER", true, 0, null, 1))
        _columnsAlertMetaData.put("station_to", TableInfo.Column("station_to", "INTEGER", true, 0, null, 1))
        _columnsAlertMetaData.put("search_date", TableInfo.Column("search_date", "TEXT", true, 0, null, 1))
        _columnsAlertMetaData.put("message_hash", TableInfo.Column("message_hash", "TEXT", false, 0, null, 1))
        _columnsAlertMetaData.put("time_of_hiding", TableInfo.Column("time_of_hiding", "INTEGER", false, 0, null, 1))
        val _foreignKeysAlertMetaData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAlertMetaData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAlertMetaData: TableInfo = TableInfo("alert_meta_data", _columnsAlertMetaData, _foreignKeysAlertMetaData, _indicesAlertMetaData)
        val _existingAlertMetaData: TableInfo = read(connection, "alert_meta_data")
        if (!_infoAlertMetaData.equals(_existingAlertMetaData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |alert_meta_data(ru.torbetra.etrains.data.models.entity.alert.entity.AlertMetaDataEntity).
              | Expected:
              |${_infoAlertMetaData}
              | Found:
              |${_existingAlertMetaData}
              """.trimMargin())
        }
        // This is reached only when all seven tables match their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table and view maps are empty, so tracking covers exactly the seven named tables; a
   * table left out of this list would not notify observers when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Filters", "suggest_station", "direction", "route_main_data", "route_variant_data", "buy_links_data", "alert_meta_data")
  }

  public override fun clearAllTables() {
    // The first argument false tells Room that no table has foreign keys, which matches the empty
    // foreign-key sets checked in onValidateSchema.
    super.performClear(false, "Filters", "suggest_station", "direction", "route_main_data", "route_variant_data", "buy_links_data", "alert_meta_data")
  }

  /**
   * Each DAO interface is mapped to the converter classes its implementation reports needing, so
   * Room can check that those converters were supplied when the database was built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RouteScheduleDao::class, RouteScheduleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RouteMainDataDao::class, RouteMainDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RouteVariantDataDao::class, RouteVariantDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrainRouteTransaction::class, TrainRouteTransaction_Impl.getRequiredConverters())
    _typeConvertersMap.put(SuggestDao::class, SuggestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BuyLinksDao::class, BuyLinksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AlertDao::class, AlertDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so no AutoMigrationSpec instance has to be passed to the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * No automatic migrations are produced; any move to version 8 depends on migrations supplied
       * elsewhere.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field, so the first call builds the DAO and later calls return
   * that same instance.
   */
  public override fun routeScheduleDao(): RouteScheduleDao = _routeScheduleDao.value

  public override fun routeMainDataDao(): RouteMainDataDao = _routeMainDataDao.value

  public override fun routeVariantDataDao(): RouteVariantDataDao = _routeVariantDataDao.value

  public override fun trainRouteTransaction(): TrainRouteTransaction = _trainRouteTransaction.value

  public override fun suggestDao(): SuggestDao = _suggestDao.value

  public override fun buyLinksDao(): BuyLinksDao = _buyLinksDao.value

  public override fun alertDao(): AlertDao = _alertDao.value
}
