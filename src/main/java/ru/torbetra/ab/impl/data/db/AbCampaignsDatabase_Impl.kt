/*
 * Implements the abstract AbCampaignsDatabase for Room. The open delegate creates, drops and
 * validates the ab_campaigns table, the invalidation tracker watches that one table, and the DAO
 * is created lazily on first request. Room calls createAllTables for a fresh database and
 * onPreMigrate before running registered migrations. onValidateSchema then compares the actual
 * table with the expected layout, so a migration that leaves a different column set fails when the
 * database is opened. No auto-migrations or extra converter classes are declared.
 */
package ru.torbetra.ab.impl.data.db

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

@Suppress("ClassName", "UNCHECKED_CAST", "LocalVariableName")
@OptIn(ExperimentalMultiplatform::class)
internal class AbCampaignsDatabase_Impl : AbCampaignsDatabase() {
  /**
   * Lazy, so every abCampaignsDao call shares one DAO instance, which is built only on first use.
   */
  private val _abCampaignsDao: Lazy<AbCampaignsDao> = lazy {
    AbCampaignsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version passed here matches the @Database version. The first string is also written into
    // room_master_table by createAllTables, so the two must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "cbe9d9e24f9365b8c4bd4836b92340db", "3e8448dc1cd9e352db354f03cd4a6123") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS keeps this from failing when the table is already present. The column list
        // must agree with the DAO's bind order and with onValidateSchema below.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ab_campaigns` (`id` TEXT NOT NULL, `applied` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `variants` TEXT NOT NULL, `isValid` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbe9d9e24f9365b8c4bd4836b92340db')")
      }

      // Drops only ab_campaigns; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ab_campaigns`")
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

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsAb_campaigns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each Column gives name, type, a not-null flag and a primary-key position. Only id has
        // position 1, which makes it the sole key column.
        _columnsAb_campaigns.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsAb_campaigns.put("applied", TableInfo.Column("applied", "INTEGER", true, 0, null, 1))
        _columnsAb_campaigns.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, 1))
        _columnsAb_campaigns.put("variants", TableInfo.Column("variants", "TEXT", true, 0, null, 1))
        _columnsAb_campaigns.put("isValid", TableInfo.Column("isValid", "INTEGER", true, 0, null, 1))
        val _foreignKeysAb_campaigns: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAb_campaigns: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAb_campaigns: TableInfo = TableInfo("ab_campaigns", _columnsAb_campaigns,
            _foreignKeysAb_campaigns, _indicesAb_campaigns)
        val _existingAb_campaigns: TableInfo = read(connection, "ab_campaigns")
        // Any difference returns false with both layouts in the message. For example, isValid
        // would be missing if a version 1 database skipped MIGRATION_1_2.
        if (!_infoAb_campaigns.equals(_existingAb_campaigns)) {
          return ValidationResult(false, """
              |ab_campaigns(ru.torbetra.ab.impl.data.db.AbCampaignEntity).
              | Expected:
              |""".trimMargin() + _infoAb_campaigns + """
              |
              | Found:
              |""".trimMargin() + _existingAb_campaigns)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ab_campaigns")
  }

  public override fun clearAllTables() {
    // Deletes the rows of ab_campaigns, passing false for foreign-key handling since the table
    // declares none.
    super.performClear(false, "ab_campaigns")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO reports an empty list, so no converter instances have to be provided when building
    // the database.
    _typeConvertersMap.put(AbCampaignsDao::class, AbCampaignsDao_Impl.getRequiredConverters())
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

  public override fun abCampaignsDao(): AbCampaignsDao = _abCampaignsDao.value
}
