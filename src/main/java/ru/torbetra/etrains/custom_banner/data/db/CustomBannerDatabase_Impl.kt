package ru.torbetra.etrains.custom_banner.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CustomBannerDatabase_Impl : CustomBannerDatabase() {
  private val _customBannerLocalStateDao: Lazy<CustomBannerLocalStateDao> = lazy {
    CustomBannerLocalStateDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "f4243683cabdd36f1520b6c5b96771df", "9c21fefcf7edc88d1e575289ec12f5a1") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `custom_banner_local_state` (`id` TEXT NOT NULL, `date_of_last_close` TEXT NOT NULL, `count_of_close` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4243683cabdd36f1520b6c5b96771df')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `custom_banner_local_state`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsCustomBannerLocalState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCustomBannerLocalState.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomBannerLocalState.put("date_of_last_close",
            TableInfo.Column("date_of_last_close", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomBannerLocalState.put("count_of_close", TableInfo.Column("count_of_close",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomBannerLocalState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCustomBannerLocalState: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCustomBannerLocalState: TableInfo = TableInfo("custom_banner_local_state",
            _columnsCustomBannerLocalState, _foreignKeysCustomBannerLocalState,
            _indicesCustomBannerLocalState)
        val _existingCustomBannerLocalState: TableInfo =
            read(connection, "custom_banner_local_state")
        if (!_infoCustomBannerLocalState.equals(_existingCustomBannerLocalState)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |custom_banner_local_state(ru.torbetra.etrains.custom_banner.data.model.CustomBannerLocalStateEntity).
              | Expected:
              |""".trimMargin() + _infoCustomBannerLocalState + """
              |
              | Found:
              |""".trimMargin() + _existingCustomBannerLocalState)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "custom_banner_local_state")
  }

  public override fun clearAllTables() {
    super.performClear(false, "custom_banner_local_state")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CustomBannerLocalStateDao::class,
        CustomBannerLocalStateDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun customBannerLocalStateDao(): CustomBannerLocalStateDao =
      _customBannerLocalStateDao.value
}
