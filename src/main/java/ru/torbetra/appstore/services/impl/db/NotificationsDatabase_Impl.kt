/*
 * Implements NotificationsDatabase for Room. On first creation the open delegate makes the
 * notification table and records the schema identity. On each open it starts the invalidation
 * tracker, and after creation or migration it checks that the table on disk has exactly the
 * entity's columns. The same table name drives invalidation tracking and clearAllTables, and the
 * DAO is created once, on first request, with this database.
 */
package ru.torbetra.appstore.services.impl.db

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

import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao
import ru.torbetra.appstore.services.api.notification.data.db.NotificationsDao_Impl

internal class NotificationsDatabase_Impl : NotificationsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to notificationsSuspendDao
   * still share one NotificationsDao_Impl built with this database.
   */
  private val _notificationsDao: Lazy<NotificationsDao> = lazy {
    NotificationsDao_Impl(this)
  }

  /**
   * No auto migrations are declared, so this returns an empty list whatever specs are passed.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must equal the @Database version. The first identity string is the one written
    // into room_master_table below, which Room compares on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "5c3e1a0f9d2b47e6a8c1f3d5b7e9a2c4", "8ebb7a49594385eac2caa9ad26595e3f") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Nullability here must agree with onValidateSchema: message_center_id, title, deep_link
        // and url are the only nullable columns, and id is an autoincrement key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_center_id` TEXT, `title` TEXT, `text` TEXT NOT NULL, `date` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `deep_link` TEXT, `url` TEXT, `type` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row, however many times the tables are
        // created.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c3e1a0f9d2b47e6a8c1f3d5b7e9a2c4')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the entity table, which a destructive migration then recreates through
        // createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `notification`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Hooks the invalidation tracker to this connection so that observers of notification
        // learn of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo from the entity's columns and compares it with what SQLite
      // reports. Any difference in column name, type, nullability or primary-key position fails
      // the open, and both descriptions go into the message.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsNotification: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, not-null, primary-key position (1 for id, 0 for every
        // other column) and default value (none).
        _columnsNotification.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("message_center_id", TableInfo.Column("message_center_id", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("is_read", TableInfo.Column("is_read", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("deep_link", TableInfo.Column("deep_link", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty because the entity declares no foreign keys and no indices.
        val _foreignKeysNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotification: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotification: TableInfo = TableInfo("notification", _columnsNotification,
            _foreignKeysNotification, _indicesNotification)
        // Reads the columns, keys and indices of the table as they exist in the file.
        val _existingNotification: TableInfo = read(connection, "notification")
        if (!_infoNotification.equals(_existingNotification)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notification(ru.torbetra.appstore.services.api.notification.data.db.NotificationEntity).
              | Expected:
              |""".trimMargin() + _infoNotification + """
              |
              | Found:
              |""".trimMargin() + _existingNotification)
        }
        // A match lets the open go on.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only notification is tracked, with no shadow tables and no views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification")
  }

  public override fun clearAllTables() {
    // Deletes all rows of notification; false tells Room there are no foreign keys to handle while
    // clearing.
    super.performClear(false, "notification")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Tells Room which converter classes the DAO expects, keyed by the DAO class.
    _typeConvertersMap.put(NotificationsDao::class, NotificationsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Every call returns the same instance held by _notificationsDao.
   */
  public override fun notificationsSuspendDao(): NotificationsDao = _notificationsDao.value
}
