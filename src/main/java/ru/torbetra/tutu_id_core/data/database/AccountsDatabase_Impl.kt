/*
 * Provides the Room database behind AccountsDatabase. It defines four tables: account_info, plus
 * app_auth_info, user_info and native_info, which each point back to an account_info row. Room
 * calls createOpenDelegate to get the object that creates the tables on a new file, turns on
 * foreign keys and starts invalidation tracking on each open, and checks that an existing file
 * matches the expected columns and keys. The four table names are repeated in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a schema
 * change has to be made in every one of them. Each DAO accessor returns one instance that is
 * created on first use.
 */
package ru.torbetra.tutu_id_core.data.database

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

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AccountsDatabase_Impl : AccountsDatabase() {
  /**
   * Each DAO is built only on its first request and then reused. Kotlin's default lazy is
   * synchronized, so threads that ask at the same time still get the same instance.
   */
  private val _accountInfoDao: Lazy<AccountInfoDao> = lazy {
    AccountInfoDao_Impl(this)
  }

  private val _appAuthInfoDao: Lazy<AppAuthInfoDao> = lazy {
    AppAuthInfoDao_Impl(this)
  }

  private val _loggedInUserInfoDao: Lazy<LoggedInUserInfoDao> = lazy {
    LoggedInUserInfoDao_Impl(this)
  }

  private val _nativeUserInfoDao: Lazy<NativeUserInfoDao> = lazy {
    NativeUserInfoDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are schema version 1 and two identity hashes. The first hash is also written
    // into room_master_table by createAllTables, and Room compares the stored value with these on
    // open. Any change to the table definitions therefore has to come with new hashes and a
    // matching version.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "01bc2ebc93c97e737c9ed06e6a3a8d8d", "a5e2d9d1fe698e8c87df673d71cef3cf") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // account_info declares no foreign keys. user_info_local_id is nullable and has no
        // constraint tying it to user_info, so nothing in SQLite keeps it in step with user_info
        // rows. The dates are stored as TEXT, so they compare and sort as strings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account_info` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `account_name` TEXT NOT NULL, `first_login_date` TEXT NOT NULL, `user_info_local_id` INTEGER, `is_native` INTEGER NOT NULL, `last_update_date` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_auth_info` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_info_local_id` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `client_id` TEXT NOT NULL, `identity` TEXT NOT NULL, `access_token` TEXT NOT NULL, `last_update_date` TEXT NOT NULL, FOREIGN KEY(`account_info_local_id`) REFERENCES `account_info`(`local_id`) ON UPDATE RESTRICT ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_info_local_id` INTEGER NOT NULL, `created_from_native_account_id` TEXT, `security_level` TEXT NOT NULL, `email` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `image` TEXT NOT NULL, `social_network` TEXT, FOREIGN KEY(`account_info_local_id`) REFERENCES `account_info`(`local_id`) ON UPDATE RESTRICT ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `native_info` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_info_local_id` INTEGER NOT NULL, `is_temporary_for_select_account` INTEGER NOT NULL, FOREIGN KEY(`account_info_local_id`) REFERENCES `account_info`(`local_id`) ON UPDATE RESTRICT ON DELETE CASCADE )")
        // The row with id 42 holds the identity hash, and INSERT OR REPLACE keeps it to a single
        // row even if this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01bc2ebc93c97e737c9ed06e6a3a8d8d')")
      }

      // Only the four entity tables are dropped. room_master_table stays, and createAllTables
      // overwrites its row afterwards.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `account_info`")
        connection.execSQL("DROP TABLE IF EXISTS `app_auth_info`")
        connection.execSQL("DROP TABLE IF EXISTS `user_info`")
        connection.execSQL("DROP TABLE IF EXISTS `native_info`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before a migration runs. None of these tables is an FTS
        // table.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the four tables in a fixed order: account_info, app_auth_info, user_info,
      // native_info. For each one it builds the expected TableInfo, reads the actual one from the
      // file with read, and returns failure at the first mismatch, so later tables are not
      // checked. The result is (true, null) only when all four match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsAccountInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The TableInfo.Column arguments are name, SQL type, not-null flag, primary-key position
        // (1 means first key column, 0 means not part of the key), default value and origin. For
        // example, user_info_local_id passes false because its CREATE statement has no NOT NULL.
        _columnsAccountInfo.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("account_id", TableInfo.Column("account_id", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("account_name", TableInfo.Column("account_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("first_login_date", TableInfo.Column("first_login_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("user_info_local_id", TableInfo.Column("user_info_local_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("is_native", TableInfo.Column("is_native", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("last_update_date", TableInfo.Column("last_update_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountInfo.put("marked_as_deleted", TableInfo.Column("marked_as_deleted",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // account_info has neither foreign keys nor indices, so both sets stay empty. They must
        // still match the empty sets read from the file.
        val _indicesAccountInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountInfo: TableInfo = TableInfo("account_info", _columnsAccountInfo,
            _foreignKeysAccountInfo, _indicesAccountInfo)
        val _existingAccountInfo: TableInfo = read(connection, "account_info")
        // The comparison covers columns, foreign keys and indices. One difference, such as a
        // column that is nullable in the file but not here, is enough to reject the schema. The
        // message includes both descriptions for diagnosis.
        if (!_infoAccountInfo.equals(_existingAccountInfo)) {
          return ValidationResult(false, """
              |account_info(ru.torbetra.tutu_id_core.data.database.entity.AccountInfoEntity).
              | Expected:
              |""".trimMargin() + _infoAccountInfo + """
              |
              | Found:
              |""".trimMargin() + _existingAccountInfo)
        }
        val _columnsAppAuthInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppAuthInfo.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppAuthInfo.put("account_info_local_id", TableInfo.Column("account_info_local_id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppAuthInfo.put("app_name", TableInfo.Column("app_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppAuthInfo.put("client_id", TableInfo.Column("client_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppAuthInfo.put("identity", TableInfo.Column("identity", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppAuthInfo.put("access_token", TableInfo.Column("access_token", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppAuthInfo.put("last_update_date", TableInfo.Column("last_update_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppAuthInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The ForeignKey arguments are the parent table, the ON DELETE action (CASCADE), the ON
        // UPDATE action (RESTRICT), the child columns and the parent columns. They have to match
        // the clause in the CREATE TABLE statement, or validation fails.
        _foreignKeysAppAuthInfo.add(TableInfo.ForeignKey("account_info", "CASCADE", "RESTRICT",
            listOf("account_info_local_id"), listOf("local_id")))
        val _indicesAppAuthInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppAuthInfo: TableInfo = TableInfo("app_auth_info", _columnsAppAuthInfo,
            _foreignKeysAppAuthInfo, _indicesAppAuthInfo)
        val _existingAppAuthInfo: TableInfo = read(connection, "app_auth_info")
        if (!_infoAppAuthInfo.equals(_existingAppAuthInfo)) {
          return ValidationResult(false, """
              |app_auth_info(ru.torbetra.tutu_id_core.data.database.entity.AppAuthInfoEntity).
              | Expected:
              |""".trimMargin() + _infoAppAuthInfo + """
              |
              | Found:
              |""".trimMargin() + _existingAppAuthInfo)
        }
        val _columnsUserInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserInfo.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("account_info_local_id", TableInfo.Column("account_info_local_id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // created_from_native_account_id and social_network are the only nullable columns in
        // user_info, which matches their lack of NOT NULL in createAllTables.
        _columnsUserInfo.put("created_from_native_account_id",
            TableInfo.Column("created_from_native_account_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("security_level", TableInfo.Column("security_level", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("phone_number", TableInfo.Column("phone_number", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("first_name", TableInfo.Column("first_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("social_network", TableInfo.Column("social_network", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // user_info has the same foreign key to account_info as app_auth_info, so its rows are
        // also removed when their account is deleted.
        _foreignKeysUserInfo.add(TableInfo.ForeignKey("account_info", "CASCADE", "RESTRICT",
            listOf("account_info_local_id"), listOf("local_id")))
        val _indicesUserInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserInfo: TableInfo = TableInfo("user_info", _columnsUserInfo,
            _foreignKeysUserInfo, _indicesUserInfo)
        val _existingUserInfo: TableInfo = read(connection, "user_info")
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return ValidationResult(false, """
              |user_info(ru.torbetra.tutu_id_core.data.database.entity.LoggedInUserInfoEntity).
              | Expected:
              |""".trimMargin() + _infoUserInfo + """
              |
              | Found:
              |""".trimMargin() + _existingUserInfo)
        }
        val _columnsNativeInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNativeInfo.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNativeInfo.put("account_info_local_id", TableInfo.Column("account_info_local_id",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNativeInfo.put("is_temporary_for_select_account",
            TableInfo.Column("is_temporary_for_select_account", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNativeInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // native_info uses the same cascading foreign key. is_temporary_for_select_account is a
        // not-null INTEGER column.
        _foreignKeysNativeInfo.add(TableInfo.ForeignKey("account_info", "CASCADE", "RESTRICT",
            listOf("account_info_local_id"), listOf("local_id")))
        val _indicesNativeInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNativeInfo: TableInfo = TableInfo("native_info", _columnsNativeInfo,
            _foreignKeysNativeInfo, _indicesNativeInfo)
        val _existingNativeInfo: TableInfo = read(connection, "native_info")
        if (!_infoNativeInfo.equals(_existingNativeInfo)) {
          return ValidationResult(false, """
              |native_info(ru.torbetra.tutu_id_core.data.database.entity.NativeUserInfoEntity).
              | Expected:
              |""".trimMargin() + _infoNativeInfo + """
              |
              | Found:
              |""".trimMargin() + _existingNativeInfo)
        }
        // Reached only after all four tables matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Observers are notified when any of these four tables is written. The maps are empty because
    // there are no shadow tables or views to map onto them.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "account_info", "app_auth_info",
        "user_info", "native_info")
  }

  public override fun clearAllTables() {
    // Deletes the rows of the four tables but keeps their definitions. The true flag tells Room
    // that these tables use foreign keys, which matters because the child tables reference
    // account_info while the tables are emptied one after another.
    super.performClear(true, "account_info", "app_auth_info", "user_info", "native_info")
  }

  /**
   * Maps each DAO interface to the type converters its implementation reports it needs. Room uses
   * this map when it sets up converters for that DAO.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AccountInfoDao::class, AccountInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppAuthInfoDao::class, AppAuthInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoggedInUserInfoDao::class,
        LoggedInUserInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NativeUserInfoDao::class, NativeUserInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Returns an empty set because no auto-migration specs are declared.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Returns an empty list because no auto-migrations are declared for this schema.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the same cached instance for the lifetime of this database object.
   */
  public override fun accountInfoDao(): AccountInfoDao = _accountInfoDao.value

  public override fun appAuthInfoDao(): AppAuthInfoDao = _appAuthInfoDao.value

  /**
   * LoggedInUserInfoDao works with the user_info table, which onValidateSchema pairs with
   * LoggedInUserInfoEntity.
   */
  public override fun loggedInInfoDao(): LoggedInUserInfoDao = _loggedInUserInfoDao.value

  public override fun nativeInfoDao(): NativeUserInfoDao = _nativeUserInfoDao.value
}
